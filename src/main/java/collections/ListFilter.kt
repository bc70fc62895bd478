package collections

/** Removes every element the predicate answers true for; true when something was removed. */
object ListFilter {
    fun <T> removeWhere(list: MutableList<T>, predicate: Function1<Any?, Any?>): Boolean =
        list.removeAll { predicate.invoke(it) == true }
}
