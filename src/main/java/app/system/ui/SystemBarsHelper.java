/*
 * Static wrappers over WindowInsetsController and ActivityManager calls that exist from API 30.
 * The four bar methods each set or clear one light-appearance flag and leave every other
 * appearance bit as it was.
 */
package app.system.ui;

import android.app.ActivityManager;
import android.view.WindowInsetsController;

import java.util.List;

public abstract class SystemBarsHelper {

    public static void setLightStatusBars(WindowInsetsController controller) {
        // Passing the flag as both value and mask turns on only that bit; the clear methods pass 0
        // with the same mask to turn it off.
        controller.setSystemBarsAppearance(
                WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS,
                WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
        );
    }

    public static void clearLightStatusBars(WindowInsetsController controller) {
        controller.setSystemBarsAppearance(
                0,
                WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
        );
    }

    public static void setLightNavigationBars(WindowInsetsController controller) {
        controller.setSystemBarsAppearance(
                WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS,
                WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS
        );
    }

    public static void clearLightNavigationBars(WindowInsetsController controller) {
        controller.setSystemBarsAppearance(
                0,
                WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS
        );
    }

    public static List getProcessExitReasons(ActivityManager manager) {
        // A null package selects the caller's own package, pid 0 matches every process and a limit
        // of 0 returns all retained records.
        return manager.getHistoricalProcessExitReasons(null, 0, 0);
    }
}
