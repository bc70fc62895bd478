/*
 * An empty final subclass of com.bumptech.glide.d_2 with no own members.
 */
package app.glide;

public final class FitCenterOptions extends com.bumptech.glide.d_2 {
}
