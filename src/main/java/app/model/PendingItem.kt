package app.model

/**
 * One entry of the unlock grace list (WhoRUForegroundService.pendingItems): the lock screens write
 * it under the AuthRecord names (name, success, alert), the polling loop reads it under these.
 * time is when the entry was last written, lastSeen when the user last left the package, and
 * sentTime 0 marks an entry as not yet sent.
 */
class PendingItem(
    var packageName: String,
    var isVisible: Boolean,
    var isPending: Boolean,
    var time: Long
) {
    var sentTime: Long = 0L

    var lastSeen: Long = 0L

    var name: String
        get() = packageName
        set(value) { packageName = value }

    var success: Boolean
        get() = isVisible
        set(value) { isVisible = value }

    var alert: Boolean
        get() = isPending
        set(value) { isPending = value }
}
