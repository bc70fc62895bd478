package state;

/** Which end of a paged list a load event is for. */
public enum RefreshMode {
    REFRESH,
    PREPEND,
    APPEND
}
