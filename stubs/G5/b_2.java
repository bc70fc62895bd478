// Stands in for Firebase's inject.Provider (G5.b_2) that the heartbeat classes read.
package G5;

public interface b_2 {
    Object get();
}
