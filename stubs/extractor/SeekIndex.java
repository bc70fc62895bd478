// Stands in for a library internal that DispatchRunnable (a merged class) references; it does nothing here.
package extractor;

public interface SeekIndex {
    long durationUs();

    boolean isSeekable();
}
