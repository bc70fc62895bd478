package app.prefs;

/** The app's preference store under the name this package's callers use; see app.core.prefs.PreferenceStore. */
public class SharedData extends app.core.prefs.PreferenceStore {
    public SharedData() {
        super();
    }

    public SharedData(int kind) {
        super(kind);
    }
}
