/*
 * Shows recorded intruder entries in a paged RecyclerView list, using one of two row layouts
 * chosen once by the constructor. The plain row has an app icon, unlock status, a new badge, a
 * photo and an option button; the delete-mode row has a selection checkbox. onCreateViewHolder
 * inflates the layout for the adapter's mode, checks that each required child view exists and
 * stores a freshly computed install age. onBindViewHolder then fills the row from the paged item
 * and uses that age, the stored paid state and the item's unlock flag to decide how the intruder
 * photo is shown. Click handling goes to listener objects built on each bind from the holder,
 * adapter and position.
 */
package app.intruder2;

import app.applock.AppSwitchClickAction;
import app.applock.ItemCheckClickListener;
import app.applock.ui.IntruderFragment;
import app.handlers.ActionClickListener;
import app.ui.binding.IntruderCheckboxItemBinding;
import app.ui.binding.IntruderItemBinding;
import intruder.list.DeleteModeListener;
import intruder.list.DeleteModeViewHolder;

import androidx.paging.PagingDataAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import kotlinjvm.Intrinsics;

import java.util.ArrayList;

import net.sylelin.whoru.R;

import data.IntruderItem;
import applock.IntruderDeleteItem;
import storage.StorageInfo;
import store.PreferenceStore;
import util.LogTags;

/**
 * Items are typed Object because each mode pages a different class: IntruderItem in mode 0 and
 * IntruderDeleteItem wrappers in the other mode. The casts in onBindViewHolder rely on the paged
 * data matching the adapter's mode.
 */
public final class IntruderAdapter extends PagingDataAdapter<Object, RecyclerView.ViewHolder> {

    /**
     * Set the first time resumeRefresh moves the restoration policy from PREVENT to ALLOW. While it stays true, further calls
     * do nothing.
     */
    public boolean refreshPending;
    /**
     * Milliseconds between now and the stored install timestamp, recomputed each time a view
     * holder is created. A missing timestamp reads as 0, which gives the full epoch time. A
     * timestamp in the future makes the value negative, and onBindViewHolder then loads the photo
     * without the placeholder or overlay.
     */
    public long installAgeMillis;
    // 0: plain intruder list, 1: list with delete checkboxes
    public int viewType;
    /**
     * Holds whichever listener the constructor was given, a DeleteModeListener or an
     * IntruderFragment, in one field shared by both modes.
     */
    public Object callbacks;

    /**
     * Delete mode: rows use the checkbox layout, and any non-null item must be an
     * IntruderDeleteItem. The diff callback is built with the same mode number as viewType, and
     * viewType is assigned after the chained constructor has run.
     */
    public IntruderAdapter(DeleteModeListener callbacks) {
        this(new IntruderDiffCallback(1));
        viewType = 1;
        // A null argument throws here, after the adapter itself has been constructed.
        Intrinsics.checkNotNullParameter(callbacks, "_callbacks");
        this.callbacks = callbacks;
    }

    /**
     * Plain mode: rows use intruder_item_view, and any non-null item must be an IntruderItem. The
     * diff callback gets mode 0 to match.
     */
    public IntruderAdapter(IntruderFragment callbacks) {
        this(new IntruderDiffCallback(0));
        viewType = 0;
        Intrinsics.checkNotNullParameter(callbacks, "_callbacks");
        this.callbacks = callbacks;
    }

    /**
     * Shared setup for both modes: the paging adapter over the given diff callback.
     */
    public IntruderAdapter(DiffUtil.ItemCallback diffCallback) {
        super(diffCallback);
    }

    /**
     * Moves the restoration policy from PREVENT to ALLOW at most once while refreshPending stays
     * true.
     */
    public static final void resumeRefresh(IntruderAdapter intruderAdapter) {
        // Both conditions must hold. If the policy is anything other than PREVENT, or the flag is
        // already set, the call returns without changing anything, so repeated calls have no
        // effect.
        if (intruderAdapter.getStateRestorationPolicy() == RecyclerView.Adapter.StateRestorationPolicy.PREVENT && !intruderAdapter.refreshPending) {
            intruderAdapter.refreshPending = true;
            intruderAdapter.setStateRestorationPolicy(RecyclerView.Adapter.StateRestorationPolicy.ALLOW);
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Dispatches on the adapter-wide mode, not on a per-item view type, so every holder passed
        // in must be the class that onCreateViewHolder made for that mode. Any value other than 0
        // takes the delete-mode branch.
        switch (this.viewType) {
            case 0: {
                IntruderViewHolder intruderViewHolder = (IntruderViewHolder) viewHolder;
                // On a paging adapter, getItem returns null for a placeholder that has not loaded
                // yet. In that case nothing below runs, and the row keeps whatever its views
                // already showed.
                Object loaded = getItem(position);

                IntruderItem item = (IntruderItem) loaded;
                if (item != null) {
                    IntruderItemBinding binding = intruderViewHolder.binding;
                    ImageView iconView = (ImageView) binding.imgIcon;

                    ((TextView) binding.appName).setText(item.appName);

                    String connectedTime = item.connectedTime;
                    ((TextView) binding.connectedTime).setText(connectedTime);

                    // The adapter is read from the holder rather than from this. It supplies
                    // installAgeMillis below and is passed to each click listener.
                    IntruderAdapter adapter = intruderViewHolder.adapter;
                    ImageView adImgView = (ImageView) binding.intruderImgADS;
                    // This listener stays on the overlay only when the item has no photo. With a
                    // photo, the IntruderItemClickListener set further down replaces it, because a
                    // view keeps only one click listener.
                    adImgView.setOnClickListener(new ItemCheckClickListener(intruderViewHolder, adapter, position));

                    ImageView statusView = (ImageView) binding.enterStatus;
                    // A null flag counts as false. Hidden makes the status icon invisible but
                    // keeps its space, and the status icon and text are set only when the status
                    // is not hidden.
                    if (Intrinsics.areEqual(item.statusHidden, Boolean.TRUE)) {
                        statusView.setVisibility(View.INVISIBLE);
                    } else if (Intrinsics.areEqual(item.unlockedWithPin, Boolean.TRUE)) {
                        statusView.setVisibility(View.VISIBLE);
                        statusView.setImageResource(R.drawable.ic_intruder_opened_red_2x);
                        ((TextView) binding.unlockText).setText(R.string.text_unlock_pinpattern);
                    } else {
                        statusView.setVisibility(View.VISIBLE);
                        statusView.setImageResource(R.drawable.ic_intruder_lock_blue_2x);
                        ((TextView) binding.unlockText).setText(R.string.text_unlock_attempt);
                    }

                    // A null isNew counts as not new. INVISIBLE rather than GONE keeps the badge's
                    // space, so the row layout does not shift.
                    ImageView newStatusView = (ImageView) binding.newStatus;
                    if (Intrinsics.areEqual(item.isNew, Boolean.TRUE)) {
                        newStatusView.setVisibility(View.VISIBLE);
                    } else {
                        newStatusView.setVisibility(View.INVISIBLE);
                    }

                    ConstraintLayout rootLay = (ConstraintLayout) binding.root;
                    Context context = rootLay.getContext();

                    // The icon is set only when a package name is present; with a null name, the
                    // icon view is left as it was.
                    String pkgName = item.packageName;
                    // The labelled block lets a missing package set the fallback icon and skip the
                    // rest of the lookup in one step.
                    iconLoad: {
                        if (pkgName != null) {
                            Intrinsics.checkNotNullExpressionValue(context, "ctx");
                            PackageManager pm = context.getPackageManager();
                            try {
                                // The result is discarded; the call only checks that the package
                                // is installed. An unknown package throws NameNotFoundException,
                                // which leads to the generic icon.
                                pm.getPackageInfo(pkgName, 1);
                            } catch (PackageManager.NameNotFoundException nameNotFound) {
                                iconView.setImageResource(R.drawable.ic_android_2x);
                                break iconLoad;
                            }

                            // The list receives exactly one entry, so the loop below runs once and
                            // sets that package's icon.
                            ArrayList list = new ArrayList();
                            PackageManager pkgManager = context.getPackageManager();
                            Intrinsics.checkNotNullExpressionValue(pkgManager, "context.packageManager");
                            list.add(LogTags.getPackageInfo(pkgManager, pkgName));

                            for (PackageInfo info : (ArrayList<PackageInfo>) list) {
                                Drawable icon = info.applicationInfo.loadIcon(context.getPackageManager());
                                Intrinsics.checkNotNullExpressionValue(icon, "info.applicationInfo.loa\u2026n(context.packageManager)");
                                iconView.setImageDrawable(icon);
                            }
                        }
                    }

                    // A null or empty photo URL hides both the photo and the overlay but keeps
                    // their space.
                    String photo = item.photoUrl;
                    ImageView intruderImgView = (ImageView) binding.intruderImg;
                    if (photo != null && photo.length() != 0) {
                        intruderImgView.setVisibility(View.VISIBLE);

                        // The paid state is read from preferences on every bind. A missing value
                        // falls back to the first argument, which differs from the pro value, so
                        // such users count as unpaid.
                        PreferenceStore storeIns = new PreferenceStore(16);
                        String paidState = (String) storeIns.get("WhoRU_None", "app_state_whoru_paid");
                        boolean isPaiedUser = Intrinsics.areEqual(paidState, "WhoRU_Pro");

                        // There are three cases. A paid user or an unlocked photo hides the
                        // overlay and loads the photo. Otherwise, a negative installAgeMillis just
                        // loads the photo. Otherwise the placeholder image is set and the overlay
                        // shown before the photo load starts. Example: an install time stored
                        // 1,000 ms ahead of the creation time gives -1,000, which is the second
                        // case.
                        if (!isPaiedUser && !Intrinsics.areEqual(item.photoUnlocked, Boolean.TRUE)) {
                            if (adapter.installAgeMillis < 0L) {
                                String photoUrl = item.photoUrl;
                                // The field was already found non-empty above, so this check
                                // passes unless the item changed in between.
                                Intrinsics.checkNotNull(photoUrl);
                                StorageInfo.loadImage(photoUrl, rootLay, intruderImgView);
                            } else {
                                intruderImgView.setImageResource(R.drawable.img_require_pro_person_new);
                                adImgView.setVisibility(View.VISIBLE);
                                String photoUrl = item.photoUrl;
                                Intrinsics.checkNotNull(photoUrl);
                                StorageInfo.loadImage(photoUrl, rootLay, intruderImgView);
                            }
                        } else {
                            adImgView.setVisibility(View.GONE);
                            String photoUrl = item.photoUrl;
                            Intrinsics.checkNotNull(photoUrl);
                            StorageInfo.loadImage(photoUrl, rootLay, intruderImgView);
                        }

                        // The last argument, 0 for the photo and 1 for the overlay, is the only
                        // difference between the two listeners. Both get the item and position as
                        // bound now.
                        intruderImgView.setOnClickListener(new IntruderItemClickListener(intruderViewHolder, context, item, intruderViewHolder.adapter, position, 0));
                        adImgView.setOnClickListener(new IntruderItemClickListener(intruderViewHolder, context, item, intruderViewHolder.adapter, position, 1));
                    } else {
                        intruderImgView.setVisibility(View.INVISIBLE);
                        adImgView.setVisibility(View.INVISIBLE);
                    }

                    // A fresh listener is made on each bind, so it carries this item rather than
                    // the one the recycled holder showed before.
                    ActionClickListener listener = new ActionClickListener(adapter, 3, item);
                    ImageButton optionBtn = (ImageButton) binding.btnOption;
                    optionBtn.setOnClickListener(listener);
                }
                return;
            }
            default: {
                // Delete mode binds from an IntruderDeleteItem: its entity supplies the row text
                // and photo, and its selected flag drives the checkbox.
                DeleteModeViewHolder deleteViewHolder = (DeleteModeViewHolder) viewHolder;
                Object loaded = getItem(position);

                IntruderDeleteItem deleteItem = (IntruderDeleteItem) loaded;
                if (deleteItem != null) {
                    IntruderCheckboxItemBinding queue = deleteViewHolder.binding;
                    // The entity is cast and used without a null check, so every delete item must
                    // wrap a non-null IntruderItem.
                    IntruderItem item = (IntruderItem) deleteItem.entity;

                    ((TextView) queue.appName).setText(item.appName);

                    String connectedTime = item.connectedTime;
                    ((TextView) queue.connectedTime).setText(connectedTime);

                    TextView capturedText = (TextView) queue.textCaptured;
                    ImageView statusView = (ImageView) queue.enterStatus;
                    // Unlike plain mode, there is no hidden-status check and the status icon's
                    // visibility is never set here. Only the icon and text change with the PIN
                    // flag.
                    if (Intrinsics.areEqual(item.unlockedWithPin, Boolean.TRUE)) {
                        statusView.setImageResource(R.drawable.ic_intruder_opened_red_2x);
                        capturedText.setText(R.string.text_unlock_pinpattern);
                    } else {
                        statusView.setImageResource(R.drawable.ic_intruder_lock_blue_2x);
                        capturedText.setText(R.string.text_unlock_attempt);
                    }

                    ((CardView) queue.cardViewFace).setVisibility(View.GONE);

                    ((ImageButton) queue.btnOption).setVisibility(View.GONE);

                    // The face card and option button are removed in this mode. The checkbox
                    // mirrors deleteItem.selected on every bind.
                    CheckBox checkDelete = (CheckBox) queue.checkboxDelete;
                    checkDelete.setVisibility(View.VISIBLE);
                    checkDelete.setChecked(deleteItem.selected);
                    ConstraintLayout constraintLayoutExtend = (ConstraintLayout) queue.layoutCheckboxExtend;
                    Intrinsics.checkNotNullExpressionValue(constraintLayoutExtend, "_binding.layoutCheckboxExtend");

                    IntruderAdapter adapter = deleteViewHolder.adapter;
                    // Taps anywhere in the extended checkbox area go to AppSwitchClickAction,
                    // which receives the holder, the adapter and the same delete item whose
                    // selected flag the checkbox shows.
                    LogTags.setClickListener(constraintLayoutExtend, new AppSwitchClickAction(deleteViewHolder, adapter, deleteItem, 1));

                    String photo = item.photoUrl;
                    ImageView adImgView = (ImageView) queue.intruderImgADS;
                    ImageView intruderImgView = (ImageView) queue.intruderImg;

                    if (photo != null && photo.length() != 0) {
                        intruderImgView.setVisibility(View.VISIBLE);

                        // Same paid-state lookup as in plain mode, repeated on every bind.
                        PreferenceStore storeIns = new PreferenceStore(16);
                        String paidState = (String) storeIns.get("WhoRU_None", "app_state_whoru_paid");
                        boolean isPaiedUser = Intrinsics.areEqual(paidState, "WhoRU_Pro");

                        ConstraintLayout rootLay = (ConstraintLayout) queue.root;
                        // Same three cases as in plain mode, except that the locked case with a
                        // non-negative install age only shows the overlay and does not set the
                        // placeholder image.
                        if (!isPaiedUser && !Intrinsics.areEqual(item.photoUnlocked, Boolean.TRUE)) {
                            if (adapter.installAgeMillis < 0L) {
                                String photoUrl = item.photoUrl;
                                Intrinsics.checkNotNull(photoUrl);
                                // Each branch checks root for null before the load, which is the
                                // same call in all three branches.
                                Intrinsics.checkNotNullExpressionValue(rootLay, "root");
                                StorageInfo.loadImage(photoUrl, rootLay, intruderImgView);
                            } else {
                                adImgView.setVisibility(View.VISIBLE);
                                String photoUrl = item.photoUrl;
                                Intrinsics.checkNotNull(photoUrl);
                                Intrinsics.checkNotNullExpressionValue(rootLay, "root");
                                StorageInfo.loadImage(photoUrl, rootLay, intruderImgView);
                            }
                        } else {
                            adImgView.setVisibility(View.GONE);
                            String photoUrl = item.photoUrl;
                            Intrinsics.checkNotNull(photoUrl);
                            Intrinsics.checkNotNullExpressionValue(rootLay, "root");
                            StorageInfo.loadImage(photoUrl, rootLay, intruderImgView);
                        }
                    } else {
                        intruderImgView.setVisibility(View.INVISIBLE);
                        adImgView.setVisibility(View.INVISIBLE);
                    }
                }
                return;
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        // The type argument is ignored. The layout comes from the adapter's mode, which matches
        // the dispatch in onBindViewHolder.
        switch (viewType) {
            case 0: {
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                // Inflated with attachToRoot false: RecyclerView attaches the row itself, while
                // the parent still supplies the layout params.
                View itemRoot = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.intruder_item_view, viewGroup, false);

                // viewId always holds the id of the child being looked up, so when a lookup
                // returns null, the exception at the end reports exactly that id.
                int viewId = R.id.appName;
                TextView appName = (TextView) ViewBindings.findChildViewById(itemRoot, R.id.appName);
                if (appName != null) {
                    viewId = R.id.areaIntruderPix;
                    // areaIntruderPix and cardViewFace must exist but are not stored in the
                    // binding.
                    if ((ConstraintLayout) ViewBindings.findChildViewById(itemRoot, R.id.areaIntruderPix) != null) {
                        viewId = R.id.btnOption;
                        ImageButton button = (ImageButton) ViewBindings.findChildViewById(itemRoot, R.id.btnOption);
                        if (button != null) {
                            viewId = R.id.cardViewFace;
                            if ((CardView) ViewBindings.findChildViewById(itemRoot, R.id.cardViewFace) != null) {
                                viewId = R.id.connectedTime;
                                TextView connectedTime = (TextView) ViewBindings.findChildViewById(itemRoot, R.id.connectedTime);
                                if (connectedTime != null) {
                                    viewId = R.id.enterStatus;
                                    ImageView enterStatus = (ImageView) ViewBindings.findChildViewById(itemRoot, R.id.enterStatus);
                                    if (enterStatus != null) {
                                        viewId = R.id.imgIcon;
                                        ImageView imgIcon = (ImageView) ViewBindings.findChildViewById(itemRoot, R.id.imgIcon);
                                        if (imgIcon != null) {
                                            viewId = R.id.intruderImg;
                                            ImageView intruderImg = (ImageView) ViewBindings.findChildViewById(itemRoot, R.id.intruderImg);
                                            if (intruderImg != null) {
                                                viewId = R.id.intruderImgADS;
                                                ImageView intruderImgADS = (ImageView) ViewBindings.findChildViewById(itemRoot, R.id.intruderImgADS);
                                                if (intruderImgADS != null) {
                                                    // The inflated root is itself the ConstraintLayout
                                                    // kept as binding.root.
                                                    ConstraintLayout layout = (ConstraintLayout) itemRoot;
                                                    viewId = R.id.newStatus;
                                                    ImageView newStatus = (ImageView) ViewBindings.findChildViewById(itemRoot, R.id.newStatus);
                                                    if (newStatus != null) {
                                                        viewId = R.id.unlockText;
                                                        TextView unlockText = (TextView) ViewBindings.findChildViewById(itemRoot, R.id.unlockText);
                                                        if (unlockText != null) {
                                                            IntruderItemBinding binding = new IntruderItemBinding();
                                                            binding.root = layout;
                                                            binding.appName = appName;
                                                            binding.btnOption = button;
                                                            binding.connectedTime = connectedTime;
                                                            binding.enterStatus = enterStatus;
                                                            binding.imgIcon = imgIcon;
                                                            binding.intruderImg = intruderImg;
                                                            binding.intruderImgADS = intruderImgADS;
                                                            binding.newStatus = newStatus;
                                                            binding.unlockText = unlockText;

                                                            // The install timestamp defaults to 0 when absent.
                                                            // Example: a stored value of 1,000 and a current
                                                            // time of 61,000 give 60,000. The field is shared by
                                                            // the whole adapter and is overwritten whenever any
                                                            // holder is created, so all rows read the latest
                                                            // sample.
                                                            long longValue = ((Number) new PreferenceStore(16)
                                                                    .get(0L, "app_state_install_date_time"))
                                                                    .longValue();
                                                            installAgeMillis = System.currentTimeMillis() - longValue;
                                                            return new IntruderViewHolder(this, binding);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when a required child is missing. getResourceName turns viewId into
                // the resource's full name for the message.
                String fieldName = itemRoot.getResources().getResourceName(viewId);
                throw new NullPointerException("Missing required view with ID: ".concat(fieldName));
            }
            default: {
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                // The checkbox layout adds checkboxDelete, layoutCheckboxExtend, layoutTopTitle
                // and textCaptured to the checks, and drops newStatus and unlockText.
                View inflatedView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.intruder_item_view_with_checkbox, viewGroup, false);

                int viewId = R.id.appName;
                TextView appName = (TextView) ViewBindings.findChildViewById(inflatedView, R.id.appName);
                if (appName != null) {
                    viewId = R.id.areaIntruderPix;
                    if ((ConstraintLayout) ViewBindings.findChildViewById(inflatedView, R.id.areaIntruderPix) != null) {
                        viewId = R.id.btnOption;
                        ImageButton button = (ImageButton) ViewBindings.findChildViewById(inflatedView, R.id.btnOption);
                        if (button != null) {
                            viewId = R.id.cardViewFace;
                            CardView cardView = (CardView) ViewBindings.findChildViewById(inflatedView, R.id.cardViewFace);
                            if (cardView != null) {
                                viewId = R.id.checkboxDelete;
                                CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(inflatedView, R.id.checkboxDelete);
                                if (checkBox != null) {
                                    viewId = R.id.connectedTime;
                                    TextView textview2 = (TextView) ViewBindings.findChildViewById(inflatedView, R.id.connectedTime);
                                    if (textview2 != null) {
                                        viewId = R.id.enterStatus;
                                        ImageView statusImg = (ImageView) ViewBindings.findChildViewById(inflatedView, R.id.enterStatus);
                                        if (statusImg != null) {
                                            viewId = R.id.imgIcon;
                                            // imgIcon must exist but is not kept, because
                                            // delete-mode rows never set an app icon.
                                            if ((ImageView) ViewBindings.findChildViewById(inflatedView, R.id.imgIcon) != null) {
                                                viewId = R.id.intruderImg;
                                                ImageView intruderImg = (ImageView) ViewBindings.findChildViewById(inflatedView, R.id.intruderImg);
                                                if (intruderImg != null) {
                                                    viewId = R.id.intruderImgADS;
                                                    ImageView adImg = (ImageView) ViewBindings.findChildViewById(inflatedView, R.id.intruderImgADS);
                                                    if (adImg != null) {
                                                        viewId = R.id.layoutCheckboxExtend;
                                                        ConstraintLayout layoutCheckboxExtend = (ConstraintLayout) ViewBindings.findChildViewById(inflatedView, R.id.layoutCheckboxExtend);
                                                        if (layoutCheckboxExtend != null) {
                                                            ConstraintLayout rootLayout = (ConstraintLayout) inflatedView;
                                                            viewId = R.id.layoutTopTitle;
                                                            // layoutTopTitle is checked only for presence.
                                                            if ((ConstraintLayout) ViewBindings.findChildViewById(inflatedView, R.id.layoutTopTitle) != null) {
                                                                viewId = R.id.textCaptured;
                                                                TextView titleText = (TextView) ViewBindings.findChildViewById(inflatedView, R.id.textCaptured);
                                                                if (titleText != null) {
                                                                    IntruderCheckboxItemBinding binding = new IntruderCheckboxItemBinding();
                                                                    binding.root = rootLayout;
                                                                    binding.appName = appName;
                                                                    binding.btnOption = button;
                                                                    binding.cardViewFace = cardView;
                                                                    binding.checkboxDelete = checkBox;
                                                                    binding.connectedTime = textview2;
                                                                    binding.enterStatus = statusImg;
                                                                    binding.intruderImg = intruderImg;
                                                                    binding.intruderImgADS = adImg;
                                                                    binding.layoutCheckboxExtend = layoutCheckboxExtend;
                                                                    binding.textCaptured = titleText;

                                                                    // Same install-age sample as in plain mode,
                                                                    // refreshed each time a holder is created.
                                                                    long longValue = ((Number) new PreferenceStore(16)
                                                                            .get(0L, "app_state_install_date_time"))
                                                                            .longValue();
                                                                    installAgeMillis = System.currentTimeMillis() - longValue;
                                                                    return new DeleteModeViewHolder(this, binding);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                // Same failure path: the last viewId assigned names the missing child.
                String fieldName = inflatedView.getResources().getResourceName(viewId);
                throw new NullPointerException("Missing required view with ID: ".concat(fieldName));
            }
        }
    }
}
