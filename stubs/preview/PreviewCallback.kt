// stands in for a library internal the app's merged TaggedHandler references; does nothing
package preview

class PreviewCallback(val owner: Any?, val first: Any?, val second: Any?, val kind: Int = 0)
