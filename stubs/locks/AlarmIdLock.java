// Stands in for WorkManager's IdGenerator, whose class app.work.AlarmScheduler locks while it takes the next alarm id; it holds nothing.
package locks;

public final class AlarmIdLock {
    private AlarmIdLock() {
    }
}
