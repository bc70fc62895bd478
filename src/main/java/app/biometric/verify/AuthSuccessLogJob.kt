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
