// stands in for a library internal the app's merged TaggedHandler references; does nothing
package com.google.android.gms.internal.ads

class Lw(val editText: android.widget.EditText)
