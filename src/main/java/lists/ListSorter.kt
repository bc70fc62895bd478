package lists

/** Sorts a list in place with the given comparator (stable). */
object ListSorter {
    fun <T> sort(list: MutableList<T>, comparator: Comparator<in T>) {
        list.sortWith(comparator)
    }
}
