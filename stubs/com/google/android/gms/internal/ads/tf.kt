// stands in for a library internal the app's merged TaggedHandler references; does nothing
package com.google.android.gms.internal.ads

class tf(val client: Any?, val products: List<*>?, val adapter: Any?)
