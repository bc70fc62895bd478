// Stands in for a library internal that heartbeat.VaultManager (a merged class) implements or uses; it does nothing here.
package Z1;

import java.security.MessageDigest;

public interface a_2 {
    void g(byte[] keyBytes, Object value, MessageDigest digest);
}
