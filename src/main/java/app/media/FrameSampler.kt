package app.media

import media.VaultMediaRepository

/** The vault file helper under the name the album and media grids use for thumbnails. */
class FrameSampler(kind: Int) : VaultMediaRepository(kind)
