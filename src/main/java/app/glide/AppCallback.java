/*
 * Declares one callback that receives a changed MediaItem.
 */
package app.glide;

import media.MediaItem;

public interface AppCallback {
    void onChanged(MediaItem mediaItem);
}
