package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.databinding.d_2.IncludedLayouts;

import net.sylelin.whoru.R;

public final class InquiryItemBindingImpl extends AbstractInquiryBinding {
    /**
     * Entry 0 records three inclusions of layout_inquiry_item at binding indexes 1 to 3, one per
     * row. Together with indexes 4 to 8 in VIEW_IDS and index 0, that accounts for the 9 slots
     * given here.
     */
    public static final IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;
    public long dirtyFlags;

    static {
        IncludedLayouts includes = new IncludedLayouts(9);
        INCLUDES = includes;
        ((String[][]) includes.layouts)[0] = new String[]{"layout_inquiry_item", "layout_inquiry_item", "layout_inquiry_item"};
        ((int[][]) includes.indexes)[0] = new int[]{1, 2, 3};
        ((int[][]) includes.layoutIds)[0] = new int[]{R.layout.layout_inquiry_item, R.layout.layout_inquiry_item, R.layout.layout_inquiry_item};
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        sparseIntArray.put(R.id.txtTopTiTle, 4);
        sparseIntArray.put(R.id.txtMsgTitle, 5);
        sparseIntArray.put(R.id.etContext, 6);
        sparseIntArray.put(R.id.btnMessageSend, 7);
        sparseIntArray.put(R.id.tvBottomText, 8);
    }

    public InquiryItemBindingImpl(View view, Button button, EditText editText, TextInputBinding inquiryInputBinding, TextInputBinding inquiryInputBinding2, TextInputBinding inquiryInputBinding3) {
        super(view, button, editText, inquiryInputBinding, inquiryInputBinding2, inquiryInputBinding3);
    }

    @Override
    public final void H() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Bit 8 is the value M stores, so the row texts are set only on a pass that follows M.
        // Through TextInputBinding.H, the TRUE flag gives the email row input type 32, while FALSE
        // gives the name and title rows 524464.
        if ((dirty & 8) != 0) {
            this.emailBinding.setTitle(c.getResources().getString(R.string.voiceofcustomer_mail));
            this.emailBinding.setHint(c.getResources().getString(R.string.voiceofcustomer_mail_hint));
            this.emailBinding.setChecked(Boolean.TRUE);
            this.nameBinding.setTitle(c.getResources().getString(R.string.voiceofcustomer_name));
            this.nameBinding.setHint(c.getResources().getString(R.string.voiceofcustomer_name_hint));
            this.nameBinding.setChecked(Boolean.FALSE);
            this.titleBinding.setTitle(c.getResources().getString(R.string.voiceofcustomer_mail_title));
            this.titleBinding.setHint(c.getResources().getString(R.string.voiceofcustomer_mail_title_hint));
            this.titleBinding.setChecked(Boolean.FALSE);
        }
        // These calls run on every pass, whether or not bit 8 was set.
        this.emailBinding.I();
        this.nameBinding.I();
        this.titleBinding.I();
    }

    @Override
    public final boolean K() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Rows are checked in the order email, name, title, and the first true result ends the
        // check.
        if (this.emailBinding.K()) {
            return true;
        }
        if (this.nameBinding.K()) {
            return true;
        }
        return this.titleBinding.K();
    }

    @Override
    public final void M() {
        synchronized (this) {
            this.dirtyFlags = 8L;
        }
        this.emailBinding.M();
        this.nameBinding.M();
        this.titleBinding.M();
        P();
    }
}
