package database

/** The table_intruder row under the name the intruder pager uses. */
typealias IntruderEntity = Intruder
