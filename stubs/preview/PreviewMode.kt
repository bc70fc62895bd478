// stands in for a library internal the app's merged TaggedHandler references; does nothing
package preview

enum class PreviewMode { PERFORMANCE, COMPATIBLE }
