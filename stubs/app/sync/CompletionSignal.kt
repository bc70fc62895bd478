// stands in for a library internal (a completion signal) that ViewActionHandler's library case references; does nothing
package app.sync

class CompletionSignal {
    fun complete(value: Any?) {}
}
