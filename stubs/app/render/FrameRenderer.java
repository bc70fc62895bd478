// Stands in for a library internal that RunnableTask (a merged class) references; it does nothing here.
package app.render;

public class FrameRenderer {
    public void render() {
    }
}
