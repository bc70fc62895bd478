package app.ui.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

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
}
