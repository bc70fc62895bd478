package app.biometric.verify

import coroutines.LaunchScope
import kotlinx.coroutines.CoroutineScope

/*
 * The view model's background jobs, each run by its coroutine class in this package, in the
 * caller's coroutine: Home/Back on a lock screen, fingerprint result, PIN/pattern result and face
 * failure.
 */

fun CoroutineScope.intruderLogJob(vm: AuthViewModel) {
    TimeCheckIfIdleCoroutine(vm, null).invoke(LaunchScope.of(this), null)
}

fun CoroutineScope.authSuccessJob(force: Boolean, vm: AuthViewModel) {
    ResetLogCoroutine(force, vm, null).invoke(LaunchScope.of(this), null)
}

fun CoroutineScope.authFailJob(checkTime: Boolean, allowEntry: Boolean, vm: AuthViewModel) {
    CheckTimeCoroutine(checkTime, allowEntry, vm, null).invoke(LaunchScope.of(this), null)
}

fun CoroutineScope.authTimeoutJob(faceData: applock.CaptureResult, vm: AuthViewModel) {
    SaveFaceDataCoroutine(faceData, vm, null).invoke(LaunchScope.of(this), null)
}
