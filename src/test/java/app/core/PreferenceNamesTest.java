package app.core;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A preference written under one of PreferenceStore's names is read under the others. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PreferenceNamesTest {

    @Before
    public void setUp() {
        app.core.prefs.PreferenceStore.init(ApplicationProvider.getApplicationContext());
    }

    @Test
    public void valueWrittenByOneNameIsReadByTheOthers() {
        String key = "app_state_whoru_paid";
        assertEquals("WhoRU_None", app.handlers.AppPreferences.get(key, "WhoRU_None"));

        new prefs.PreferenceStore(16).put("WhoRU_Pro", key);

        assertEquals("WhoRU_Pro", app.handlers.AppPreferences.get(key, "WhoRU_None"));
        assertEquals("WhoRU_Pro", main.AppPrefs.get(key, "WhoRU_None"));
        assertEquals("WhoRU_Pro", new app.prefs.SharedData(16).get("WhoRU_None", key));
        assertEquals("WhoRU_Pro", new app.core.prefs.PreferenceStore().read("WhoRU_None", key));

        new app.prefs.PreferenceStore(16).putInt(7, "app_state_first_entry_screen");
        assertEquals(7, (int) new preferences.PreferenceStore(16).get(0, "app_state_first_entry_screen"));
    }
}
