package app.logging;

/** app.util.LogTags under the name this package's callers use; they reach its static members through it. */
public final class LogTags extends app.util.LogTags {
}
