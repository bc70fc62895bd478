package patternlock

import com.itsxtt.patternlock.PatternLockView

/** The pattern lock view's listener under the name TaggedHandler imports. */
typealias PatternListener = PatternLockView.OnPatternListener
