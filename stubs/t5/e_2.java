// Stands in for Firebase's component container (t5.e_2) that heartbeat.SwitchingProvider reads; it holds nothing.
package t5;

public class e_2 {
}
