// Stands in for the library media item that app.glide.AppCallback (a library observer) receives; it carries nothing.
package media;

public class MediaItem {
}
