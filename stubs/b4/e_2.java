// Stands in for a library internal that heartbeat.VaultManager (a merged class) implements or uses; it does nothing here.
package b4;

public class e_2 {
    public Object b;
    public Object c;

    public void B(int left, int top, int right, int bottom) {
    }
}
