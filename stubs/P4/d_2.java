// Stands in for the text field's clear-text end icon internals (its edit text and refresh) that ClickHandler (a merged class) references; it does nothing here.
package P4;

public class d_2 {
    public android.widget.EditText i;

    public void q() {
    }
}
