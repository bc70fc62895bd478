// Stands in for a library internal that heartbeat.VaultManager (a merged class) implements or uses; it does nothing here.
package S0;

import java.io.Serializable;

public interface e_2 {
    void f(int index, Serializable value);
}
