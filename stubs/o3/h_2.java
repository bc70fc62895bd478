// Stand-in for the Google Mobile Ads SDK's listener-set iteration-finished event (g(listener, flags)).
package o3;

public interface h_2 {
    void g(Object listener, Object flags);
}
