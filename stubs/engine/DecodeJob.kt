// stands in for a library internal the app's merged TaggedHandler references; does nothing
package engine

class DecodeJob(val diskCacheProvider: Any?, val pool: Any?)
