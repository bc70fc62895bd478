package wrappers;

/** Wraps the producer of a state holder's events. */
public class Wrapper {
    public final Object producer;

    public Wrapper(Object producer) {
        this.producer = producer;
    }
}
