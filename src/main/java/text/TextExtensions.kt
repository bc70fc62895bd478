package text

object TextExtensions {
    /** The file name's extension (after the last dot), or [missing] when it has none. */
    @JvmStatic
    fun reName(fileName: String, missing: String): String = fileName.substringAfterLast('.', missing)
}
