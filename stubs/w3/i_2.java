// Stands in for the Google Mobile Ads internal service registry that ll reads (A.r.d()); it provides nothing here.
package w3;

public final class i_2 {
    public static final i_2 A = new i_2();
    public final Source r = new Source();

    public static final class Source {
        public Object d() {
            return null;
        }
    }
}
