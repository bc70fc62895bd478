package db

/** The table_intruder row under the name the intruder list's menu click uses. */
typealias ItemVaultAlbumBinding = database.Intruder
