package files

import media.VaultMediaRepository

/** The vault file helper under the name the media detail unhide uses. */
class FileMediaProvider(kind: Int) : VaultMediaRepository(kind)
