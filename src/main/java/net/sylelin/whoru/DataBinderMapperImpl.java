/*
 * Turns a root view into the generated binding object for one of seven layouts. getDataBinder maps
 * the layout resource id through layoutIds to a local constant and checks that the root's plain
 * tag is that layout's tag string. It then builds the binding; six of the cases read views from
 * the array d_2.O returns and set the binding's dirty flags to -1L. getLayoutId goes the other
 * way, from tag string to resource id, through LAYOUT_TAGS. Layout ids and tags this mapper does
 * not know yield null or 0.
 */
package net.sylelin.whoru;

import app.ui.binding.HeaderSwitchBinding;
import app.ui.binding.InquiryItemBindingImpl;
import app.ui.binding.IntruderPictureBinding;
import app.ui.binding.PermissionBindingImpl;
import app.ui.binding.PermissionSwitchBinding;
import app.ui.binding.PermissionSwitchDetailBinding;
import app.ui.binding.TextInputBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.d_2;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Maps each R.layout id this mapper knows to a local constant from 1 to 7. SparseIntArray.get
     * returns 0 for a missing key, which is why the constants start at 1: an unknown layout yields
     * 0 and ends in null.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(7);

    /**
     * The seven constants must stay distinct and above 0, matching both the switch cases and the
     * entries put into layoutIds.
     */
    private static final int LAYOUT_ACTIVITYINTRUDERBIGPICTURE = 1;

    private static final int LAYOUT_FRAGMENTVOICEOFCUSTOMER = 2;

    private static final int LAYOUT_LAYOUTINQUIRYITEM = 3;

    private static final int LAYOUT_SETTINGPERMISSIONITEM = 4;

    private static final int LAYOUT_SETTINGPERMISSIONITEM1 = 5;

    private static final int LAYOUT_SETTINGPERMISSIONITEM2 = 6;

    private static final int LAYOUT_SETTINGPERMISSIONITEM3 = 7;

    static {
        // The same seven layouts appear in LAYOUT_TAGS; adding a layout means an entry in both
        // maps plus a case in getDataBinder.
        layoutIds.put(R.layout.activity_intruder_big_picture, LAYOUT_ACTIVITYINTRUDERBIGPICTURE);
        layoutIds.put(R.layout.fragment_voice_of_customer, LAYOUT_FRAGMENTVOICEOFCUSTOMER);
        layoutIds.put(R.layout.layout_inquiry_item, LAYOUT_LAYOUTINQUIRYITEM);
        layoutIds.put(R.layout.setting_permission_item, LAYOUT_SETTINGPERMISSIONITEM);
        layoutIds.put(R.layout.setting_permission_item1, LAYOUT_SETTINGPERMISSIONITEM1);
        layoutIds.put(R.layout.setting_permission_item2, LAYOUT_SETTINGPERMISSIONITEM2);
        layoutIds.put(R.layout.setting_permission_item3, LAYOUT_SETTINGPERMISSIONITEM3);
    }

    /**
     * Declares the data binding library's base adapters mapper as this mapper's only dependency.
     */
    @Override
    public final List collectDependencies() {
        ArrayList result = new ArrayList<>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Builds the binding for a single root view. The layout id selects a case, and the root's
     * plain tag must name that same layout. An unknown layout id returns null. A known one with no
     * tag throws RuntimeException, and one whose tag names any other layout throws
     * IllegalArgumentException carrying the tag it found.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = layoutIds.get(layoutId);
        // 0 here means layoutIds has no entry for this id.
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYINTRUDERBIGPICTURE: {
                    if ("layout/activity_intruder_big_picture_0".equals(tag)) {
                        // The count 4 matches the indices 0 to 3 read from the array below. Each
                        // cast also checks the view's type, so a layout whose view at an index
                        // changes type fails here with ClassCastException.
                        Object[] bindings = d_2.O(view, 4, null, IntruderPictureBinding.sViewsWithIds);
                        ImageButton firstButton = (ImageButton) bindings[1];
                        ImageButton secondButton = (ImageButton) bindings[2];
                        ImageView pictureView = (ImageView) bindings[3];
                        IntruderPictureBinding binding = new IntruderPictureBinding(view, firstButton, secondButton, pictureView);
                        // -1L sets all 64 bits of the dirty flags.
                        binding.mDirtyFlags = -1L;
                        ((ConstraintLayout) bindings[0]).setTag(null);
                        binding.Q(view);
                        binding.M();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for activity_intruder_big_picture is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTVOICEOFCUSTOMER: {
                    if ("layout/fragment_voice_of_customer_0".equals(tag)) {
                        // Nine entries, indices 0 to 8. Indices 1, 2 and 3 hold TextInputBinding
                        // objects for the included layouts, while the others are views.
                        Object[] bindings = d_2.O(view, 9, InquiryItemBindingImpl.INCLUDES, InquiryItemBindingImpl.VIEW_IDS);
                        Button sendButton = (Button) bindings[7];
                        EditText inputText = (EditText) bindings[6];
                        TextInputBinding firstItem = (TextInputBinding) bindings[1];
                        TextInputBinding secondItem = (TextInputBinding) bindings[2];
                        TextInputBinding thirdItem = (TextInputBinding) bindings[3];
                        TextView firstLabel = (TextView) bindings[8];
                        TextView secondLabel = (TextView) bindings[5];
                        TextView thirdLabel = (TextView) bindings[4];
                        // Of the views read above, only sendButton and inputText are passed in,
                        // together with the three included bindings.
                        InquiryItemBindingImpl binding = new InquiryItemBindingImpl(view, sendButton, inputText, firstItem, secondItem, thirdItem);
                        binding.dirtyFlags = -1L;
                        // link the included layouts back to their parent binding
                        d_2 firstInquiry = binding.emailBinding;
                        // Each link is skipped when that included binding field is null.
                        if (firstInquiry != null) {
                            firstInquiry.X = binding;
                        }
                        d_2 secondInquiry = binding.nameBinding;
                        if (secondInquiry != null) {
                            secondInquiry.X = binding;
                        }
                        d_2 thirdInquiry = binding.titleBinding;
                        if (thirdInquiry != null) {
                            thirdInquiry.X = binding;
                        }
                        ((ConstraintLayout) bindings[0]).setTag(null);
                        binding.Q(view);
                        binding.M();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for fragment_voice_of_customer is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTINQUIRYITEM: {
                    if ("layout/layout_inquiry_item_0".equals(tag)) {
                        // This layout needs no view array; its binding is built from the root view
                        // alone.
                        return new TextInputBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for layout_inquiry_item is invalid. Received: " + tag);
                }
                case  LAYOUT_SETTINGPERMISSIONITEM: {
                    if ("layout/setting_permission_item_0".equals(tag)) {
                        // Count 5, indices 0 to 4. Unlike the two layouts above, this case and the
                        // three after it store the binding on the root under the R.id.dataBinding
                        // key instead of calling Q.
                        Object[] bindings = d_2.O(view, 5, null, HeaderSwitchBinding.sViewsWithIds);
                        ImageView iconView = (ImageView) bindings[3];
                        LinearLayout layout = (LinearLayout) bindings[0];
                        Switch toggle = (Switch) bindings[4];
                        TextView subText = (TextView) bindings[2];
                        TextView titleText = (TextView) bindings[1];
                        // The constructor receives indices 0, 1 and 2: the layout, titleText and
                        // subText.
                        HeaderSwitchBinding binding = new HeaderSwitchBinding(view, layout, titleText, subText);
                        binding.mDirtyFlags = -1L;
                        // Plain tags on these views are cleared; the keyed tag set next is
                        // separate from them.
                        binding.layoutContainer.setTag(null);
                        binding.detailText.setTag(null);
                        binding.titleText.setTag(null);
                        view.setTag(R.id.dataBinding, binding);
                        binding.M();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for setting_permission_item is invalid. Received: " + tag);
                }
                case  LAYOUT_SETTINGPERMISSIONITEM1: {
                    if ("layout/setting_permission_item1_0".equals(tag)) {
                        // Same five-slot array as setting_permission_item, but here the icon sits
                        // at index 1, the title at 2 and the subtitle at 3. Only the layout at
                        // index 0 reaches the constructor.
                        Object[] bindings = d_2.O(view, 5, null, PermissionBindingImpl.VIEW_IDS);
                        LinearLayout layout = (LinearLayout) bindings[0];
                        ImageView iconView = (ImageView) bindings[1];
                        Switch toggle = (Switch) bindings[4];
                        TextView subText = (TextView) bindings[3];
                        TextView titleText = (TextView) bindings[2];
                        PermissionBindingImpl binding = new PermissionBindingImpl(view, layout);
                        binding.dirtyFlags = -1L;
                        binding.contentLayout.setTag(null);
                        view.setTag(R.id.dataBinding, binding);
                        binding.M();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for setting_permission_item1 is invalid. Received: " + tag);
                }
                case  LAYOUT_SETTINGPERMISSIONITEM2: {
                    if ("layout/setting_permission_item2_0".equals(tag)) {
                        // Same index order as setting_permission_item1.
                        Object[] bindings = d_2.O(view, 5, null, PermissionSwitchBinding.sViewsWithIds);
                        LinearLayout layout = (LinearLayout) bindings[0];
                        ImageView iconView = (ImageView) bindings[1];
                        Switch toggle = (Switch) bindings[4];
                        TextView subText = (TextView) bindings[3];
                        TextView titleText = (TextView) bindings[2];
                        PermissionSwitchBinding binding = new PermissionSwitchBinding(view, layout);
                        binding.mDirtyFlags = -1L;
                        binding.contentLayout.setTag(null);
                        view.setTag(R.id.dataBinding, binding);
                        binding.M();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for setting_permission_item2 is invalid. Received: " + tag);
                }
                case  LAYOUT_SETTINGPERMISSIONITEM3: {
                    if ("layout/setting_permission_item3_0".equals(tag)) {
                        // Same index order as setting_permission_item1 and item2.
                        Object[] bindings = d_2.O(view, 5, null, PermissionSwitchDetailBinding.sViewsWithIds);
                        LinearLayout layout = (LinearLayout) bindings[0];
                        ImageView iconView = (ImageView) bindings[1];
                        Switch toggle = (Switch) bindings[4];
                        TextView subText = (TextView) bindings[3];
                        TextView titleText = (TextView) bindings[2];
                        PermissionSwitchDetailBinding binding = new PermissionSwitchDetailBinding(view, layout);
                        binding.mDirtyFlags = -1L;
                        binding.contentLayout.setTag(null);
                        view.setTag(R.id.dataBinding, binding);
                        binding.M();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for setting_permission_item3 is invalid. Received: " + tag);
                }
                default:
                    break;
            }
        }
        // Reached only for a layout id with no entry in layoutIds, because each case above returns
        // or throws.
        return null;
    }

    /**
     * Variant for several root views. An empty array returns null, and a known layout whose first
     * view has no tag throws. In every other case the result is null, since no binding here is
     * built from several root views.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        if(views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /** The layout id for a root tag "layout/<name>_0", or 0 when this mapper has no such layout. */
    @Override
    public final int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        Integer layoutId = LAYOUT_TAGS.get(tag);
        // A missing entry becomes 0 rather than unboxing null, which would throw
        // NullPointerException.
        return layoutId == null ? 0 : layoutId;
    }

    /** No layout here declares variables, so only the "_all" property id exists. */
    @Override
    public final String convertBrIdToString(int localId) {
        return localId == 0 ? "_all" : null;
    }

    /**
     * Declared after the methods that read it, but as a static field it is filled during class
     * initialization, before any of them can run. Capacity 7 rounds up to a table of 8 with a
     * resize threshold of 6, so the seventh put resizes the table once.
     */
    private static final java.util.HashMap<String, Integer> LAYOUT_TAGS = new java.util.HashMap<>(7);

    static {
        // Each tag here must match the string its case in getDataBinder compares against, and map
        // to the same R.layout id as in layoutIds.
        LAYOUT_TAGS.put("layout/activity_intruder_big_picture_0", R.layout.activity_intruder_big_picture);
        LAYOUT_TAGS.put("layout/fragment_voice_of_customer_0", R.layout.fragment_voice_of_customer);
        LAYOUT_TAGS.put("layout/layout_inquiry_item_0", R.layout.layout_inquiry_item);
        LAYOUT_TAGS.put("layout/setting_permission_item_0", R.layout.setting_permission_item);
        LAYOUT_TAGS.put("layout/setting_permission_item1_0", R.layout.setting_permission_item1);
        LAYOUT_TAGS.put("layout/setting_permission_item2_0", R.layout.setting_permission_item2);
        LAYOUT_TAGS.put("layout/setting_permission_item3_0", R.layout.setting_permission_item3);
    }
}
