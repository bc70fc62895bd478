package app.biometric.verify

import analytics.Analytics

/**
 * Mirrors the success path of handleAuthResult without posting an auth state.
 */
suspend fun AuthViewModel.logAuthSuccess() {
    checkIntruder()
    Analytics.log(33, 40)
    updateIntruderLog(System.currentTimeMillis(), true, false)
}

/**
 * Runs logAuthSuccess as its own launched job (ResetLogCoroutine starts it after a fingerprint
 * success).
 */
class AuthSuccessLogJob(private val vm: AuthViewModel, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        vm.logAuthSuccess()
    }
}
