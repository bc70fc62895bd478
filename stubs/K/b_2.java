// Stands in for a library internal that heartbeat.VaultManager (a merged class) implements or uses; it does nothing here.
package K;

public final class b_2 {
    static final double COS_45 = Math.cos(Math.toRadians(45));

    public static float a(float radius, float maxShadowSize, boolean addPaddingForCorners) {
        return addPaddingForCorners ? (float) (maxShadowSize + (1 - COS_45) * radius) : maxShadowSize;
    }

    public static float b(float radius, float maxShadowSize, boolean addPaddingForCorners) {
        return addPaddingForCorners ? (float) (maxShadowSize * 1.5f + (1 - COS_45) * radius) : maxShadowSize * 1.5f;
    }
}
