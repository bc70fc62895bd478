package camera;

/**
 * app.sampling.FrameSampler under the name this package's callers import.
 */
public final class FrameSampler extends app.sampling.FrameSampler {
    public FrameSampler(int kind) {
        super(kind);
    }
}
