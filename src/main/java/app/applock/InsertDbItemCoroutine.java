/*
 * Inserts a locked AppLockEntity for one app, then reloads WhoRUForegroundService.sharedList from
 * the database. invoke builds a fresh copy through create, binds the launch scope to it, and runs
 * its body at once. The body must run off the main thread, because the database asserts this
 * before opening the transaction.
 */
package app.applock;

import android.util.Log;

import com.bumptech.glide.c_2;

import continuation.Completion;

import coroutines.LaunchScope;

import db.AppLockDao;
import db.AppLockEntity;
import db.InsertAdapter;

import functions.BinaryFunction;

import java.util.List;

import logging.LogTags;

import net.sylelin.whoru.WhoRUApp;
import net.sylelin.whoru.service.keep_check.WhoRUForegroundService;

import persistence.Database;

import runtime.UnitResult;

import storage.StorageInfo;

import coroutine.LambdaImpl;

public final class InsertDbItemCoroutine extends LambdaImpl implements BinaryFunction {
    public Object scope;
    public final String appName;
    public final String packageName;

    public InsertDbItemCoroutine(final String appName, final String packageName, Completion completion) {
        super(2, completion);
        this.appName = appName;
        this.packageName = packageName;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        LaunchScope launchScope = (LaunchScope) p1;
        // Each run works on its own copy, so the template instance passed to launch never holds a
        // scope.
        InsertDbItemCoroutine coroutine = (InsertDbItemCoroutine) this.create((Completion) p2, launchScope);
        UnitResult unit = UnitResult.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Completion create(Completion completion, Object obj) {
        InsertDbItemCoroutine coroutine = new InsertDbItemCoroutine(this.appName, this.packageName, completion);
        coroutine.scope = obj;
        return coroutine;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        c_2.x(result);
        final LaunchScope launchScope = (LaunchScope) this.scope;
        final Boolean locked = Boolean.TRUE;
        // The new row is always stored with locked set to TRUE, which is the only state that
        // RemoveDbItemCoroutine deletes.
        final AppLockEntity entity = new AppLockEntity(0, this.appName, 0, this.packageName, locked);
        WhoRUApp app = WhoRUApp.instance;
        final AppLockDao dao = StorageInfo.getDatabase().appLockDao();
        final Database database = (Database) dao.database;
        // A call from the main thread fails here, before any data is written.
        database.assertNotMainThread();
        database.beginTransaction();

        try {
            ((InsertAdapter) dao.insertAdapter).insert(entity);
            database.setTransactionSuccessful();
        } finally {
            // endTransaction sits in finally, so the transaction closes even when insert throws.
            // The success mark is set only after insert returns.
            database.endTransaction();
        }

        List list = WhoRUForegroundService.sharedList;
        // sharedList is replaced by a fresh getAll result after the commit, so readers of it get a
        // list that includes the new row.
        WhoRUForegroundService.sharedList = StorageInfo.getDatabase().appLockDao().getAll();
        Log.d(LogTags.tagOf(launchScope), "[RecyclerapplockAdapterNew] insert new DB item ::appName=" + this.appName);
        return UnitResult.INSTANCE;
    }
}
