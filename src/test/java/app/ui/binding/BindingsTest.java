package app.ui.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.text.InputType;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.test.core.app.ApplicationProvider;

import net.sylelin.whoru.AlternativeMethod;
import net.sylelin.whoru.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BindingsTest {

    private static LayoutInflater themedInflater() {
        Context context = new ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme);
        return LayoutInflater.from(context);
    }

    /** The alternative-method screen is built by BindingFactory and shows its views. */
    @Test
    public void viewBoundScreenIsBuiltByBindingFactory() {
        AlternativeMethod activity = Robolectric.buildActivity(AlternativeMethod.class).create().get();
        IconPairBinding binding = (IconPairBinding) activity.bindingLazy.getValue();
        assertSame(binding.root, ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
        assertSame(activity.findViewById(R.id.imageBackPattern), binding.icon);
        assertSame(activity.findViewById(R.id.imageBackPin), binding.badge);
    }

    /** The inquiry form is bound through DataBindingUtil and the app's mapper, includes and all. */
    @Test
    public void dataBoundScreenIsBoundThroughTheMapper() {
        LayoutInflater inflater = themedInflater();
        AbstractInquiryBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_voice_of_customer, null, false);
        binding.executePendingBindings();
        assertSame(binding.getRoot().findViewById(R.id.btnMessageSend), binding.sendButton);
        assertSame(binding.getRoot().findViewById(R.id.etContext), binding.contentEdit);
        Context context = inflater.getContext();
        assertEquals(context.getString(R.string.voiceofcustomer_mail), binding.emailBinding.label.getText().toString());
        assertEquals(context.getString(R.string.voiceofcustomer_name_hint), binding.nameBinding.inputEdit.getHint().toString());
        assertEquals(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS, binding.emailBinding.inputEdit.getInputType());
    }

    /** The permission row's title is the first text and its detail the second. */
    @Test
    public void permissionRowKeepsTitleAndDetailApart() {
        HeaderSwitchBinding binding = DataBindingUtil.inflate(themedInflater(), R.layout.setting_permission_item, null, false);
        ViewGroup texts = (ViewGroup) binding.titleText.getParent();
        assertSame(texts.getChildAt(0), binding.titleText);
        assertSame(texts.getChildAt(1), binding.detailText);
    }

    /** CustomDialog's PIN-mismatch popup shows its buttons and placeholder art; its picture goes to screenshot.dir. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void mismatchPopupShowsItsButtonsAndArt() throws Exception {
        org.robolectric.android.controller.ActivityController<androidx.appcompat.app.AppCompatActivity> controller =
                Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity.class);
        controller.get().setTheme(R.style.AppTheme);
        androidx.appcompat.app.AppCompatActivity activity = controller.setup().get();
        app.popup.CustomDialog dialog = new app.popup.CustomDialog("pin_not_match");
        dialog.show(activity.getSupportFragmentManager(), "pin_not_match");
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.text_regist_again),
                ((android.widget.TextView) dialog.binding.twoButtonYes).getText().toString());

        android.view.View root = dialog.getDialog().getWindow().getDecorView();
        int width = 720;
        root.measure(android.view.View.MeasureSpec.makeMeasureSpec(width, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(0, android.view.View.MeasureSpec.UNSPECIFIED));
        root.layout(0, 0, width, root.getMeasuredHeight());
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(width, root.getMeasuredHeight(), android.graphics.Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(android.graphics.Color.WHITE);
        root.draw(new android.graphics.Canvas(bitmap));
        java.io.File dir = new java.io.File(System.getProperty("screenshot.dir", "target/screenshots"));
        dir.mkdirs();
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(new java.io.File(dir, "popup_pin_not_match.png"))) {
            bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        int art = 0;
        for (int pixel : pixels) {
            if (pixel == 0xFFE53935) {
                art++;
            }
        }
        assertTrue(art > 0);
    }
}
