// stands in for a library internal the app's merged TaggedHandler references; does nothing
package loaders

interface LoaderFactory {
    fun build(factory: MultiLoaderFactory): ModelLoader
}
