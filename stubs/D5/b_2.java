// Stands in for a Firebase component type (D5.b_2) that heartbeat.SwitchingProvider looks up; it holds nothing.
package D5;

public class b_2 {
}
