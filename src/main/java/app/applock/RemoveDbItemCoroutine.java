/*
 * Deletes the stored lock entry for one package and reloads WhoRUForegroundService.sharedList,
 * mirroring InsertDbItemCoroutine. invoke makes a scoped copy through create and runs its body
 * directly. The body looks the package up with findByPackageName and deletes only a matching
 * locked row, so a package with no row is a no-op.
 */
package app.applock;

import android.util.Log;

import com.bumptech.glide.c_2;

import continuation.Completion;

import coroutines.LaunchScope;

import db.AppLockDao;
import db.AppLockEntity;

import functions.BinaryFunction;

import java.util.List;

import logging.LogTags;

import net.sylelin.whoru.WhoRUApp;
import net.sylelin.whoru.service.keep_check.WhoRUForegroundService;

import runtime.UnitResult;

import storage.StorageInfo;

import support.Checks;

import coroutine.LambdaImpl;

public final class RemoveDbItemCoroutine extends LambdaImpl implements BinaryFunction {
    public Object scope;
    public final String appName;
    public final String packageName;

    public RemoveDbItemCoroutine(String packageName, String appName, Completion completion) {
        super(2, completion);
        this.packageName = packageName;
        this.appName = appName;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        LaunchScope launchScope = (LaunchScope) p1;
        RemoveDbItemCoroutine coroutine = (RemoveDbItemCoroutine) this.create((Completion) p2, launchScope);
        UnitResult unit = UnitResult.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Completion create(Completion completion, Object obj) {
        RemoveDbItemCoroutine coroutine = new RemoveDbItemCoroutine(this.packageName, this.appName, completion);
        coroutine.scope = obj;
        return coroutine;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        c_2.x(result);
        LaunchScope launchScope = (LaunchScope) this.scope;
        WhoRUApp app = WhoRUApp.instance;
        AppLockDao dao = StorageInfo.getDatabase().appLockDao();
        String packName = this.packageName;
        // packageName must not be null, and this check fails before any query runs.
        Checks.checkValueNotNull(packName, "packName");
        AppLockEntity entity = dao.findByPackageName(packName);
        String storedPackageName;
        if (entity != null) {
            storedPackageName = entity.packageName;
        } else {
            storedPackageName = null;
        }
        // All three conditions must hold: a row was found, its stored package name is non-empty,
        // and its locked value equals TRUE. A row whose locked is false or null is left alone.
        if (storedPackageName != null && storedPackageName.length() != 0 && Checks.areEqual(entity.locked, Boolean.TRUE)) {
            StorageInfo.getDatabase().appLockDao().delete(entity);
            List list = WhoRUForegroundService.sharedList;
            // The shared list is refreshed and the log line written only when a delete actually
            // ran.
            WhoRUForegroundService.sharedList = StorageInfo.getDatabase().appLockDao().getAll();
            Log.d(LogTags.tagOf(launchScope), "[RecyclerapplockAdapterNew] remove DB item ::appName=" + this.appName);
        }

        return UnitResult.INSTANCE;
    }
}
