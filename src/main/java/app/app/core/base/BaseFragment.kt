package app.app.core.base

/** app.core.base.BaseFragment under the name this package's callers use. */
typealias BaseFragment = app.core.base.BaseFragment
