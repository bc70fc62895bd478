package scroll;

/**
 * Told by WebViewBase when scrolling enters (true) or leaves (false) the bottom of the page.
 */
public interface BottomReachListener {
    void onBottomEndReached(boolean reached);
}
