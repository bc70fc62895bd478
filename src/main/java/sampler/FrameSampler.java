package sampler;

/**
 * app.sampling.FrameSampler under the name the foreground service imports. The service runs kind 19 once when it
 * starts; that kind's body is not in the tree, so it does nothing here.
 */
public final class FrameSampler extends app.sampling.FrameSampler {
    public FrameSampler(int kind) {
        super(kind);
    }

    public void execute() {
    }
}
