package lists

/** Drops from the list every element the predicate answers true for. */
object ListOrder {
    fun <T> update(list: MutableList<T>, predicate: Function1<Any?, Any?>) {
        list.removeAll { predicate.invoke(it) == true }
    }
}
