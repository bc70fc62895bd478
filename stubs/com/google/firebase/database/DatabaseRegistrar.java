// Stands in for a library internal that app.runtime2's merged classes call (Firebase Realtime Database's component factory, not served); it builds nothing.
package com.google.firebase.database;

import app.ui.binding.MediaItemBinding;

public final class DatabaseRegistrar {
    private DatabaseRegistrar() {
    }

    public static Object a(MediaItemBinding container) {
        return null;
    }
}
