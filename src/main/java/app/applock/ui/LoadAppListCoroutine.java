/*
 * Rebuilds the app-lock list. It reads the stored locked-app rows, keeps the packages that are
 * still installed and deletes rows for uninstalled ones, then reloads the foreground service's
 * shared list. It then splits the given ResolveInfo entries into locked and unlocked AppLockItem
 * groups and sorts each by label in the current locale. It stores them locked-first in
 * fragment.allApps and launches ResetLockStateCoroutine on the main dispatcher to show them.
 * lockedPackages is filled in place, and allApps is both cleared and refilled here.
 */
package app.applock.ui;

import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.util.Log;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import app.runtime.Unit;
import applock.AppLockItem;
import concurrency.CoroutineLauncher;
import concurrency.CoroutineScope;
import continuation.Continuation;
import coroutine.LambdaImpl;
import database.LockedAppDao;
import database.LockedAppEntity;
import functions.Function2;
import jvm.Intrinsics;
import net.sylelin.whoru.MainActivity;
import net.sylelin.whoru.WhoRUApp;
import net.sylelin.whoru.service.keep_check.WhoRUForegroundService;
import storage.StorageInfo;

public final class LoadAppListCoroutine extends LambdaImpl implements Function2 {
    public final AppLockFragment fragment;
    public final boolean lockState;
    public int counter;
    public final MainActivity activity;
    public final List lockedPackages;
    public final List resolveInfos;

    /**
     * Holds the value passed to create, which invokeSuspend casts to CoroutineScope.
     */
    public Object result;

    /**
     * lockedPackages is the caller's list; this coroutine fills it in place.
     */
    public LoadAppListCoroutine(AppLockFragment fragment, boolean lockState, int counter, MainActivity activity, List lockedPackages, List resolveInfos, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
        this.lockState = lockState;
        this.counter = counter;
        this.activity = activity;
        this.lockedPackages = lockedPackages;
        this.resolveInfos = resolveInfos;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        LoadAppListCoroutine coroutine = (LoadAppListCoroutine) create((Continuation) completion, coroutineScope);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        List list = resolveInfos;
        LoadAppListCoroutine coroutine = new LoadAppListCoroutine(fragment, lockState, counter, activity, lockedPackages, list, continuation);
        coroutine.result = value;
        return coroutine;
    }

    @Override
    public final Object invokeSuspend(Object arguments) {
        com.bumptech.glide.c_2.x(arguments);
        CoroutineScope coroutineScope = (CoroutineScope) result;
        AppLockFragment fragment = this.fragment;
        // Locked items are appended to allApps during the loop below, so clearing it first keeps a
        // rerun from duplicating them.
        fragment.allApps.clear();
        ArrayList arrayList = new ArrayList();
        WhoRUApp app = WhoRUApp.instance;
        List allAppRows = StorageInfo.getDatabase().lockedAppDao().getAll();
        int appLockCount = allAppRows.size();
        Log.d(fragment.logTag, " appLockOn=" + lockState + " appLockCount=" + appLockCount + " allDBItems:" + allAppRows.size());
        // With no stored rows, lockedPackages gains nothing and every ResolveInfo entry except
        // this app's own package goes into the unlocked group.
        if (appLockCount > 0) {
            Log.d(fragment.logTag, " appLockCount > 0");
            for (LockedAppEntity entity : (List<LockedAppEntity>) allAppRows) {
                if (entity.packageName != null) {
                    // counter counts rows with a non-null package, including rows deleted below as
                    // uninstalled. For example, rows for a, b and a null package add 2.
                    counter++;
                    String packageName = entity.packageName;
                    PackageManager lastCheckPackageManager = activity.getApplicationContext().getPackageManager();
                    try {
                        // getPackageInfo serves only as an existence check: its result is
                        // discarded, and a NameNotFoundException routes the package to the delete
                        // path.
                        lastCheckPackageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
                        lockedPackages.add(packageName);
                    } catch (PackageManager.NameNotFoundException e) {
                        // The locked app is no longer installed, so drop its stored entry
                        app = WhoRUApp.instance;
                        LockedAppDao dao = StorageInfo.getDatabase().lockedAppDao();
                        LockedAppEntity stale = dao.findByPackageName(packageName);
                        if (stale != null) {
                            dao.delete(stale);
                        }
                    }
                }
            }
        }
        List previousLocked = WhoRUForegroundService.sharedList;
        app = WhoRUApp.instance;
        // Reloaded after the deletions above, so the service's shared list no longer holds the
        // removed rows.
        WhoRUForegroundService.sharedList = StorageInfo.getDatabase().lockedAppDao().getAll();
        Iterator iterator = resolveInfos.iterator();
        while (true) {
            boolean hasMore = iterator.hasNext();
            ArrayList list = fragment.allApps;
            if (!hasMore) {
                // Locked apps come first, each group sorted by label in the current locale
                Collator collator = Collator.getInstance(activity.getResources().getConfiguration().getLocales().get(0));
                Intrinsics.checkNotNullExpressionValue(collator, "collator");
                // sortedWith returns new lists, so clearing allApps two lines later doesn't empty
                // locked.
                List locked = kotlin.collections.CollectionsKt.sortedWith(list, new LabelComparator(collator, 0));
                List unlocked = kotlin.collections.CollectionsKt.sortedWith(arrayList, new LabelComparator(collator, 1));
                list.clear();
                list.addAll((Collection) locked);
                list.addAll((Collection) unlocked);
                // The adapter update is handed to the main dispatcher, since RecyclerView changes
                // belong on the main thread.
                CoroutineLauncher.launch(CoroutineLauncher.scopeOf(kotlinx.coroutines.Dispatchers.getMain()), null, 0, new ResetLockStateCoroutine(fragment, null), 3);
                return Unit.INSTANCE;
            }
            ResolveInfo info = (ResolveInfo) iterator.next();
            String packageName = info.activityInfo.applicationInfo.packageName;
            String label = info.loadLabel(activity.getPackageManager()).toString();
            // The locked check runs before the own-package check, so this app's package is skipped
            // only when it isn't in lockedPackages.
            if (lockedPackages.contains(packageName)) {
                list.add(new AppLockItem(true, info, label));
            } else if (Intrinsics.areEqual(packageName, "net.sylelin.whoru")) {
                Log.d(fragment.logTag, "Skip whoru");
            } else {
                arrayList.add(new AppLockItem(false, info, label));
            }
        }
    }
}
