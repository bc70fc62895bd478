// stands in for a library internal the app's merged TaggedHandler references; does nothing
package resolver

interface Resolver {
    fun attachCompleter(completer: Completer): Any?
}
