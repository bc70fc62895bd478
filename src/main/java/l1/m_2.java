package l1;

import androidx.work.Logger;

/** WorkManager's Logger (tagWithPrefix, get, debug) in the call form the WorkManager files use. */
public final class m_2 {
    private static final m_2 INSTANCE = new m_2();

    public static String i(String tag) {
        return Logger.tagWithPrefix(tag);
    }

    public static m_2 g() {
        return INSTANCE;
    }

    public void d(String tag, String message, Throwable... throwables) {
        if (throwables.length > 0) {
            Logger.get().debug(tag, message, throwables[0]);
        } else {
            Logger.get().debug(tag, message);
        }
    }
}
