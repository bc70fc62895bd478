package app.biometric.verify

/** The face failure states posted on AuthViewModel.authMessage. */
typealias AuthScreenState = ScreenUpdateFailure
