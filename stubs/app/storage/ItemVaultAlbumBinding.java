// Stands in for a library internal that RunnableTask (a merged class) references; it does nothing here.
package app.storage;

import android.content.SharedPreferences;

import java.util.ArrayDeque;

public class ItemVaultAlbumBinding {
    public final ArrayDeque<String> queue = new ArrayDeque<>();
    public SharedPreferences preferences;
    public String key;
    public String separator;
}
