package app.storage

import media.VaultMediaRepository

/** The vault file helper under the name the media detail delete uses. */
class MediaStorage(kind: Int) : VaultMediaRepository(kind)
