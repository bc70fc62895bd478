package files

import media.VaultMediaRepository

/** The vault file helper under the name the selected-media actions use. */
class FileRenamer(kind: Int) : VaultMediaRepository(kind)
