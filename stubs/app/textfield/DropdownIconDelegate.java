// Stands in for a library internal that RunnableTask (a merged class) references; it does nothing here.
package app.textfield;

import android.widget.AutoCompleteTextView;

public class DropdownIconDelegate {
    public AutoCompleteTextView autoCompleteView;
    public boolean popupShowing;

    public void setIconChecked(boolean checked) {
    }
}
