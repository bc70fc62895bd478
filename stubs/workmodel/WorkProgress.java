// Stands in for a library internal that app/task/TaskRunner.java (a merged class) references; it does nothing here.
package workmodel;

public class WorkProgress {
    public WorkProgress(String workSpecId, workcore.ProgressData progress) {
    }
}
