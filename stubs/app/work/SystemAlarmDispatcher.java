// Stands in for WorkManager's SystemAlarmDispatcher under the name app.work.ConstraintsCommandHandler uses; it is the WorkDispatcher stand-in with the task executor it reads.
package app.work;

public class SystemAlarmDispatcher extends WorkDispatcher {
    public x1.a_2 taskExecutor;
}
