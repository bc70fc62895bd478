package player;

/** A player event callback: the event type and its flag. */
public interface PlayerEventListener {
    void onEvent(int bufferingType, boolean value);
}
