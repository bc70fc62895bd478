// Stands in for a library internal that RunnableTask (a merged class) references; it does nothing here.
package app.pattern;

public class ControllerHost {
    public static class Controller {
        public int state;

        public void expand(boolean animate) {
        }

        public void collapse(boolean animate) {
        }
    }

    public final Controller controller = new Controller();

    public boolean shouldExpand() {
        return false;
    }
}
