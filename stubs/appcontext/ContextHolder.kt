// stands in for a library internal the app's merged TaggedHandler references; does nothing
package appcontext

class ContextHolder(val context: android.content.Context)
