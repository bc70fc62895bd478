// Stands in for a library internal that heartbeat.VaultManager (a merged class) implements or uses; it does nothing here.
package A6;

public final class t_2 implements t5.a_2.Factory {
    public final String a;
    public final int b;
    public final t5.a_2 c;

    public t_2(String a, int b, t5.a_2 c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    @Override
    public Object e(Object container) {
        return c.f.e(container);
    }
}
