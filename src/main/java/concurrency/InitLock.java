package concurrency;

/**
 * A monitor object for one-time initialisation blocks.
 */
public final class InitLock {
    public final int kind;

    public InitLock(int kind) {
        this.kind = kind;
    }
}
