package prefs;

/** The app's preference store under the name this package's callers use; see app.core.prefs.PreferenceStore. */
public class Preferences extends app.core.prefs.PreferenceStore {
    public Preferences() {
        super();
    }

    public Preferences(int kind) {
        super(kind);
    }
}
