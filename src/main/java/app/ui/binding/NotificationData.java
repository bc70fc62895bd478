/*
 * Holds notification values such as title, text, icons, priority and extras in untyped Object
 * fields set through typed setters. It also keeps the views of a popup layout, and getRoot returns
 * the CardView held in rootView. Setters store plain references, except setExtras, which copies
 * its array and will not let a different type replace a stored entry of type 3. Readers must cast
 * each Object field back to the type its setter takes: CharSequence for text, Integer for numbers
 * and icons.
 */
package app.ui.binding;

import android.view.View;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import views.RootViewProvider;

public final class NotificationData implements RootViewProvider {
    /**
     * Of these fields, timestamp, layout, footer, style, category, tag and rootView have no setter
     * in this class and are written directly.
     */
    public Object action;
    public Object contentText;
    public Object infoText;
    public Object smallIcon;
    public Object ticker;
    public Object summary;
    public Object largeIcon;
    public Object extras;
    public Object priority;
    public Object rootView;
    public Object extrasType;
    public Object subText;
    public Object color;
    public Object groupId;
    public Object sortKey;
    public Object timestamp;
    public Object layout;
    public Object visibility;
    public Object footer;
    public Object style;
    public Object badgeCount;
    public Object category;
    public Object tag;
    public Object title;

    // The views of popup_main_layout that CustomDialog keeps (rootView is its CardView root).
    public LinearLayout contentContainer;
    public LinearLayout contentContainer2;
    public LinearLayout permissionContentContainer;
    public LinearLayout voteContentContainer;
    public EditText inputText;
    public LinearLayout inputTextLayout;
    public ConstraintLayout oneButtonPermissionStylePopup;
    public ConstraintLayout oneButtonStylePopup;
    public TextView oneButtonEndTitle;
    public TextView oneButtonPermissionEndTitle;
    public Button oneButtonPermissionYes;
    public Button oneButtonYes;
    public ImageView star1;
    public ImageView star2;
    public ImageView star3;
    public ImageView star4;
    public ImageView star5;
    public AppCompatButton rateButton;
    public ConstraintLayout starVoteStylePopup;
    public ConstraintLayout twoButtonStylePopup;
    public AppCompatButton twoButtonNo;
    public AppCompatButton twoButtonYes;

    public NotificationData() {
    }

    public void setContentText(CharSequence charSequence) {
        this.contentText = charSequence;
    }

    public void setInfoText(CharSequence charSequence) {
        this.infoText = charSequence;
    }

    @Override // RootViewProvider
    public View getRoot() {
        // The cast throws ClassCastException if rootView holds something other than a CardView; an
        // unset rootView returns null.
        return (CardView) this.rootView;
    }

    public void setAction(CharSequence charSequence) {
        this.action = charSequence;
    }

    public void setPriority(Integer priority) {
        this.priority = priority;
    }

    public void setVisibility(Integer visibility) {
        this.visibility = visibility;
    }

    public void setColor(Integer color) {
        this.color = color;
    }

    public void setGroupId(Integer groupId) {
        this.groupId = groupId;
    }

    public void setSortKey(Integer sortKey) {
        this.sortKey = sortKey;
    }

    public void setBadgeCount(Integer badgeCount) {
        this.badgeCount = badgeCount;
    }

    public void setExtras(int n, byte[] array) {
        // The type check applies only when extras already holds an array. setExtras(3, a) then
        // setExtras(1, b) keeps a with type 3, while setExtras(1, a) then setExtras(3, b) stores a
        // copy of b with type 3.
        if (this.extras != null) {
            Integer type = n;
            Integer preferredType = 3;
            // an existing entry of type 3 is only replaced by another of type 3
            if (!type.equals(preferredType) && java.util.Objects.equals((Integer) this.extrasType, preferredType)) {
                return;
            }
        }
        // Cloning keeps later writes to the caller's array out of the stored copy; a null array
        // throws NullPointerException here.
        this.extras = array.clone();
        this.extrasType = n;
    }

    public void setTicker(CharSequence charSequence) {
        this.ticker = charSequence;
    }

    public void setSubText(CharSequence charSequence) {
        this.subText = charSequence;
    }

    public void setTitle(CharSequence charSequence) {
        this.title = charSequence;
    }

    public void setSummary(CharSequence charSequence) {
        this.summary = charSequence;
    }

    public void setSmallIcon(Integer smallIcon) {
        this.smallIcon = smallIcon;
    }

    public void setLargeIcon(Integer largeIcon) {
        this.largeIcon = largeIcon;
    }
}
