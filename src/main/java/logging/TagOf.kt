package logging

/** The log tag of [owner] (LogTags.tagOf), as the Kotlin callers import it. */
fun tagOf(owner: Any): String = LogTags.tagOf(owner)
