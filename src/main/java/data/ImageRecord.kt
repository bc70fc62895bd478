package data

/** The table_intruder row under the name the record delete uses. */
typealias ImageRecord = database.Intruder
