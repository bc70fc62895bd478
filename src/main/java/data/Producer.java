package data;

/** Produces the current events of a state holder (read by BindingFactory kind 18). */
public interface Producer {
    Object value();
}
