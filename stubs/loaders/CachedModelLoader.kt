// stands in for a library internal the app's merged TaggedHandler references; does nothing
package loaders

class CachedModelLoader(val cache: LoaderCache, val kind: Int) : ModelLoader
