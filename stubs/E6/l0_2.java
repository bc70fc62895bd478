// Stands in for a Firebase component factory lambda (E6.l0_2) that heartbeat.SwitchingProvider passes on; it does nothing.
package E6;

public class l0_2 {
    public final t5.a_2 component;
    public final t5.e_2 container;

    public l0_2(t5.a_2 component, t5.e_2 container) {
        this.component = component;
        this.container = container;
    }
}
