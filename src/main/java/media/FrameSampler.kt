package media

/** The vault file helper under the name the vault tab uses. */
class FrameSampler(kind: Int = 28) : VaultMediaRepository(kind)
