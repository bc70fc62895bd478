/*
 * Updates the app-lock screen with a finished search result. When resumed, it swaps the fragment's
 * list adapter items for the given app list, scrolls the list back to the top, refreshes the
 * adapter and logs that the search ended. invoke creates a fresh instance bound to the completion
 * and runs its body at once.
 */
package app.applock.ui;

import android.util.Log;

import app.async.TaskScope;
import app.continuation.Continuation;
import app.functions.Function2;
import app.runtime.Unit;

import coroutine.LambdaImpl;

import java.util.ArrayList;
import java.util.List;

public final class AppLockSearchCoroutine extends LambdaImpl implements Function2 {

  public final AppLockFragment fragment;
  public final List apps;



  public AppLockSearchCoroutine(AppLockFragment fragment, ArrayList appsArrayList, Continuation dComplete) {
    // The 2 is the arity passed to the base lambda type, matching the two arguments invoke
    // receives.
    super(2, dComplete);
    this.fragment = fragment;
    this.apps = appsArrayList;
  }

  @Override
  public final Object invoke(Object t, Object t1) {
    TaskScope scope = (TaskScope)t;
    AppLockSearchCoroutine coroutine = (AppLockSearchCoroutine)this.create((Continuation)t1, scope);
    Unit unit = Unit.INSTANCE;
    coroutine.invokeSuspend(unit);
    return unit;
  }

  @Override
  public final Continuation create(Continuation completion, Object value) {
    ArrayList arrayList = (ArrayList)this.apps;
    return new AppLockSearchCoroutine(
            this.fragment,arrayList, completion);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    com.bumptech.glide.c_2.x(result);
    fragment.listAdapter.replaceItems(this.apps);
    fragment.getBinding().itemList.scrollToPosition(0);
    fragment.listAdapter.notifyDataSetChanged();
    Log.d(fragment.logTag, "[FragmentAppLock] searchListApp end::");
    return Unit.INSTANCE;
  }
}
