// Stands in for a library internal that app/task/TaskRunner.java (a merged class) references; it does nothing here.
package report;

import com.google.android.gms.internal.ads.Jj;

public class ReportBuilder {
    public Sink sink;

    public static class Sink {
        public void send(String a, String b, Jj params) {
        }
    }
}
