// stands in for a library internal the app's merged TaggedHandler references; does nothing
package futures

open class ListFuture {
    var completer: resolver.Completer? = null
}
