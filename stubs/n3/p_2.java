// Stands in for a library internal that heartbeat.VaultManager (a merged class) implements or uses; it does nothing here.
package n3;

import java.io.InputStream;

public abstract class p_2 extends InputStream {
}
