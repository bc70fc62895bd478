// Stands in for a library internal that DispatchRunnable (a merged class) references; it does nothing here.
package text;

import java.util.List;

public class LineJoiner {
    private final String separator;

    public LineJoiner(String separator, int kind) {
        this.separator = separator;
    }

    public String join(List parts) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < parts.size(); i++) {
            if (i > 0) {
                out.append(separator);
            }
            out.append(parts.get(i));
        }
        return out.toString();
    }
}
