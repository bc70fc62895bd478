package app.system.ui;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.WindowInsetsController;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SystemBarsHelperTest {

    @Test
    public void clearingTheStatusBarKeepsTheNavigationBarLight() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        WindowInsetsController controller = activity.getWindow().getInsetsController();
        int both = WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
                | WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS;

        SystemBarsHelper.setLightStatusBars(controller);
        SystemBarsHelper.setLightNavigationBars(controller);
        assertEquals(both, controller.getSystemBarsAppearance() & both);

        SystemBarsHelper.clearLightStatusBars(controller);
        assertEquals(WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS, controller.getSystemBarsAppearance() & both);
    }
}
