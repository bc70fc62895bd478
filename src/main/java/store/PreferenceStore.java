package store;

/** The app's preference store under the name this package's callers use; see app.core.prefs.PreferenceStore. */
public class PreferenceStore extends app.core.prefs.PreferenceStore {
    public PreferenceStore() {
        super();
    }

    public PreferenceStore(int kind) {
        super(kind);
    }
}
