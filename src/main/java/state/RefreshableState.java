package state;

/** A load event of a paged list, tagged with the end it is for. */
public class RefreshableState implements StateEvent {
    public final RefreshMode mode;

    public RefreshableState(RefreshMode mode) {
        this.mode = mode;
    }
}
