/*
 * PlayerEventListener that ignores every event it receives.
 */
package app.vault.ui;

import player.PlayerEventListener;

public final class NoOpListener implements PlayerEventListener {
    @Override
    public final void onEvent(int bufferingType, boolean value) {
    }
}
