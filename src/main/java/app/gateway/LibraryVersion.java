/*
 * Immutable pair of a library name and a version string, equal only when both strings match,
 * hashed from both, and printed in a labelled form that starts with LibraryVersion{libraryName=.
 */
package app.gateway;

import strings.StringBuilderUtil;

// Classes:
//      class LibraryVersion

public final class LibraryVersion {
    public final String libraryName;
    public final String version;

    /**
     * libraryName is stored without any check, but a null version throws NullPointerException with
     * the message "Null version", so a built instance never holds a null version.
     */
    public LibraryVersion(String str, String str2) {
        this.libraryName = str;
        if (str2 != null) {
            this.version = str2;
            return;
        }
        throw new NullPointerException("Null version");
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof LibraryVersion) {
            LibraryVersion libraryVersion = (LibraryVersion) obj;
            if (!this.libraryName.equals(libraryVersion.libraryName) || !this.version.equals(libraryVersion.version)) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // XORs the name hash with 1000003, multiplies by 1000003 (overflow simply wraps), then
        // XORs in the version hash, so objects that are equal have equal hashes.
        return ((this.libraryName.hashCode() ^ 1000003) * 1000003) ^ this.version.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("LibraryVersion{libraryName=");
        sb.append(this.libraryName);
        sb.append(", version=");
        return StringBuilderUtil.appendAndBuild(sb, this.version, "}");
    }
}
