package state;

/** An event a paged list's state holder emits (BindingFactory kind 18 reads the first one). */
public interface StateEvent {
}
