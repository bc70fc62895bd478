// Stands in for a text field end icon's internals (its show-dropdown call) that ClickHandler (a merged class) references; it does nothing here.
package P4;

public class j_2 {
    public void u() {
    }
}
