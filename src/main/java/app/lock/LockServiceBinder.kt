package app.lock

import android.os.Binder
import net.sylelin.whoru.service.keep_check.WhoRUForegroundService

/** Local binder of WhoRUForegroundService: a bound client in the same process reads .service. */
class LockServiceBinder(@JvmField val service: WhoRUForegroundService) : Binder()
