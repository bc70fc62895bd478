// stands in for a library internal the app's merged TaggedHandler references; does nothing
package com.google.android.gms.internal.ads

class or(val client: Any?, val kind: Int, val adapter: Any?) : Runnable {
    override fun run() {}
}
