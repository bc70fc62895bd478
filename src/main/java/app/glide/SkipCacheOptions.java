/*
 * Another empty final subclass of com.bumptech.glide.d_2 that adds no members.
 */
package app.glide;

public final class SkipCacheOptions extends com.bumptech.glide.d_2 {
}
