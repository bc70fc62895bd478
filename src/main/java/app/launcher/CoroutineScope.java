package app.launcher;

/**
 * kotlinx.coroutines.CoroutineScope under the name this package's coroutine classes cast their
 * receiver to; the scopes they receive are coroutines.LaunchScope, which has every such name.
 */
public interface CoroutineScope extends kotlinx.coroutines.CoroutineScope {
}
