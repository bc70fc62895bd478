// Stands in for the text field's password-toggle end icon internals (its edit text and refresh) that ClickHandler (a merged class) references; it does nothing here.
package P4;

public class v_2 {
    public android.widget.EditText f;

    public void q() {
    }
}
