/*
 * Handles clicks for three kinds of caller, chosen by kind, and each kind reads its own meaning
 * into target, container and payload. Kind 0 flips an app's lock switch, swaps its icon and
 * persists the change by launching InsertDbItemCoroutine or RemoveDbItemCoroutine on the
 * background dispatcher. Kind 1 flips an intruder row's delete checkbox, records the choice in the
 * view model's selectionMap and keeps the activity's header checkbox in step. Any other kind hands
 * an undelivered coroutine element to its handler and reports any failure to the context's
 * exception handler.
 */
package app.applock;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;

import androidx.lifecycle.MutableLiveData;

import applock.AppLockItem;
import applock.IntruderDeleteItem;

import coroutines.CoroutineLauncher;
import coroutines.DispatcherProvider;

import db.IntruderEntity;

import app.applock.ui.AppLockFragment;

import functions.UnaryFunction;

import app.intruder2.IntruderAdapter;

import intruder.list.DeleteModeListener;
import intruder.list.DeleteModeViewHolder;
import intruder.list.IntruderListViewModel;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import net.sylelin.whoru.R;
import net.sylelin.whoru.WhoRUApp;
import net.sylelin.whoru.view.intruderList.delete_checked_item.IntruderListDeleteModeActivity;

import runtime.UnitResult;

import support.Checks;
import support.LambdaBase;

/**
 * For kind 0 the fields hold AppLockItem, GalleryAdapter and SwitchItemViewHolder. For kind 1 they
 * hold DeleteModeViewHolder, IntruderAdapter and IntruderDeleteItem. Otherwise they hold the
 * handler function, the element and the CoroutineContext. A mismatched combination fails with
 * ClassCastException inside invoke.
 */
public final class AppSwitchClickAction extends LambdaBase implements UnaryFunction {
    public final int kind;
    public final Object target;
    public final Object container;
    public final Object payload;

    public AppSwitchClickAction(Object target, Object container, Object payload, int kind) {
        super(1);
        this.kind = kind;
        this.target = target;
        this.container = container;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object arg) {
        // kind 0: app lock switch click, kind 1: intruder delete-mode check click, otherwise: undelivered element handler
        switch (this.kind) {
            case 0: {
                Checks.checkParameterNotNull((View) arg, "it");
                AppLockItem item = (AppLockItem) this.target;
                String packageName = item.packageInfo.activityInfo.applicationInfo.packageName;
                boolean locked = item.locked;
                String appName = item.appName;
                SwitchItemViewHolder holder = (SwitchItemViewHolder) this.payload;
                GalleryAdapter adapter = (GalleryAdapter) this.container;
                // When the item is locked and the global whoruLockOn flag is false, the click only
                // notifies the fragment. The item, its icon and the database stay unchanged.
                if (locked) {
                    if (!WhoRUApp.whoruLockOn) {
                        ((AppLockFragment) adapter.data).onWhoruOnOffChanged();
                    } else {
                        // The in-memory flag and the icon change at once, before the background
                        // delete finishes, so the row shows the new state immediately.
                        item.locked = false;
                        ((ImageView) holder.binding.lockButton).setImageResource(R.drawable.ic_switch_off_2x);
                        // RemoveDbItemCoroutine takes packageName first, while
                        // InsertDbItemCoroutine below takes appName first. Swapping either pair
                        // would look up or store the wrong string.
                        CoroutineLauncher.launch(CoroutineLauncher.newScope(DispatcherProvider.background), null, 0, new RemoveDbItemCoroutine(packageName, appName, null), 3);
                    }
                } else {
                    item.locked = true;
                    ((ImageView) holder.binding.lockButton).setImageResource(R.drawable.ic_switch_on_2x);
                    // Locking always persists. When the global flag is off, the fragment is also
                    // notified, and the insert below still runs.
                    if (!WhoRUApp.whoruLockOn) {
                        ((AppLockFragment) adapter.data).onWhoruOnOffChanged();
                    }

                    CoroutineLauncher.launch(CoroutineLauncher.newScope(DispatcherProvider.background), null, 0, new InsertDbItemCoroutine(appName, packageName, null), 3);
                }

                return UnitResult.INSTANCE;
            }
            case 1: {
                Checks.checkParameterNotNull((View) arg, "it");
                DeleteModeViewHolder holder = (DeleteModeViewHolder) this.target;
                // The checkbox is toggled by hand from its current state. nowChecked holds the new
                // state, and every later step uses it.
                boolean checked = ((CheckBox) holder.binding.checkboxDelete).isChecked();
                CompoundButton button = (CheckBox) holder.binding.checkboxDelete;
                boolean nowChecked = !checked;
                button.setChecked(nowChecked);
                DeleteModeListener listener = (DeleteModeListener) ((IntruderAdapter) this.container).callbacks;
                IntruderEntity entity = ((IntruderDeleteItem) this.payload).entity;
                IntruderListDeleteModeActivity deleteModeActivity = (IntruderListDeleteModeActivity) listener;
                deleteModeActivity.getClass();
                Checks.checkParameterNotNull(entity, "entity");

                IntruderListViewModel viewModel = deleteModeActivity.viewModel;
                if (viewModel == null) {
                    Checks.throwUninitialized("_viewModel");
                    throw null;
                }

                MutableLiveData livedata = viewModel.selectionMap;
                // A missing map is replaced by an empty HashMap, so the first click creates the
                // selection.
                Map selection = (HashMap) livedata.getValue();
                if (selection == null) {
                    selection = new HashMap<>();
                }

                Boolean value = nowChecked;
                // Entries are keyed by the intruder's uid. An unchecked row is kept with the value
                // false rather than removed.
                selection.put(entity.uid, value);
                // setValue hands the map back to the LiveData so its observers are notified.
                // LiveData requires this call on the main thread, which is where this click
                // handler runs.
                livedata.setValue(selection);
                // Unchecking any row clears the select-all header checkbox straight away.
                if (!nowChecked) {
                    deleteModeActivity.getBinding().checkBox.setChecked(false);
                } else {
                    viewModel = deleteModeActivity.viewModel;
                    if (viewModel == null) {
                        Checks.throwUninitialized("_viewModel");
                        throw null;
                    }

                    Map checkedItems = (HashMap) viewModel.checkedMap.getValue();
                    int count;
                    if (checkedItems != null) {
                        count = 0;
                        for (Map.Entry entry : (Set<Map.Entry>) checkedItems.entrySet()) {
                            ((Boolean) entry.getValue()).getClass();
                            count++;
                        }
                    } else {
                        count = 0;
                    }

                    viewModel = deleteModeActivity.viewModel;
                    if (viewModel == null) {
                        Checks.throwUninitialized("_viewModel");
                        throw null;
                    }

                    // The header checkbox is checked only when the counted entries of checkedMap
                    // equal the view model's item count. For example, 3 entries against 5 items
                    // leaves it unchecked.
                    if (count == viewModel.getItemCount()) {
                        deleteModeActivity.getBinding().checkBox.setChecked(true);
                    } else {
                        deleteModeActivity.getBinding().checkBox.setChecked(false);
                    }
                }

                return UnitResult.INSTANCE;
            }
            default: {
                Throwable error = (Throwable) arg;
                // The element in container is delivered to the handler in target. Any exception it
                // raises comes back wrapped and is reported to the coroutine context held in
                // payload.
                kotlinx.coroutines.internal.UndeliveredElementException exception = kotlinx.coroutines.internal.OnUndeliveredElementKt.callUndeliveredElementCatchingException((UnaryFunction) this.target, this.container, null);
                if (exception != null) {
                    kotlinx.coroutines.CoroutineExceptionHandlerKt.handleCoroutineException((kotlin.coroutines.CoroutineContext) this.payload, exception);
                }

                return UnitResult.INSTANCE;
            }
        }
    }
}
