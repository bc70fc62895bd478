// stands in for a coroutines-library internal (a flow state slot) that ViewActionHandler's library case references; does nothing
package kotlinx.coroutines.flow

class O_2 {
    fun j(value: Any?) {}
}
