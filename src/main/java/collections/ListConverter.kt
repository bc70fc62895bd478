package collections

/** A new mutable list with the collection's elements, in order. */
object ListConverter {
    fun <T> toMutableList(collection: Collection<T>): MutableList<T> = collection.toMutableList()
}
