package app.sampling;

/**
 * Liveness tuning handed to TeldaRenLiveness.prepare: the liveness score a face needs, and how long
 * (ms) it must stay detected. The preview screen uses the same 500 ms.
 */
public class FrameSampler {
    public static final float LIVENESS_THRESHOLD = 0.9f;
    public static final long MIN_DETECT_DURATION_MS = 500L;

    public final int kind;

    public FrameSampler(int kind) {
        this.kind = kind;
    }

    public final float getThreshold() {
        return LIVENESS_THRESHOLD;
    }

    public final long getTimeout() {
        return MIN_DETECT_DURATION_MS;
    }

    public final float detectPercent() {
        return getThreshold();
    }

    public final long detectTimeout() {
        return getTimeout();
    }

    public final float sample() {
        return getThreshold();
    }

    public final float requiredValue() {
        return getThreshold();
    }

    public final long recommendedValue() {
        return getTimeout();
    }
}
