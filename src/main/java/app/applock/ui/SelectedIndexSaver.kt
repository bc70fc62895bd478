/*
 * Inserts the given id into the database if absent, then remembers it as index.
 */
package app.applock.ui

import app.data.StorageInfo

suspend fun IntruderFragment.saveSelectedIndex(index: Int) {
    StorageInfo.getDatabase().intruderDao().insertSpecificIdIfNotExists(index)
    this.index = index
}
