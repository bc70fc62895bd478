package record

/** The unlock grace entry as the lock screens' view model names it. */
typealias AuthRecord = app.model.PendingItem
