// Stands in for a library internal that app/handlers/TaskRunner.java (a merged class) references; it does nothing here.
package app.collection;

public class KeyMap extends java.util.HashMap<Object, Object> {
}
