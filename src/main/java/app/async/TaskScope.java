package app.async;

/**
 * kotlinx.coroutines.CoroutineScope under the name AppLockSearchCoroutine casts its receiver to;
 * the scopes it receives are coroutines.LaunchScope, which has every such name.
 */
public interface TaskScope extends kotlinx.coroutines.CoroutineScope {
}
