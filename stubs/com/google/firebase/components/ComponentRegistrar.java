// Stands in for a library internal that heartbeat.VaultManager (a merged class) implements or uses; it does nothing here.
package com.google.firebase.components;

import java.util.List;

public interface ComponentRegistrar {
    List getComponents();
}
