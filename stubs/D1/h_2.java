// Stands in for a library internal that heartbeat.VaultManager (a merged class) implements or uses; it does nothing here.
package D1;

import java.io.File;

public interface h_2 {
    void a(f_2 key, J6.c_2 writer);

    File m(f_2 key);

    void z();
}
