package database

import data.IntruderItem

/**
 * The table_intruder row as the lock screens' view model builds and edits it, each column under
 * the name it uses there. The database hands out rows of this class, so every other name of the
 * row (IntruderItem, IntruderEntity …) can hold them.
 */
class Intruder(
    uid: Int,
    phoneNumber: String?,
    frameDelivered: Int,
    serialNo: String?,
    biometricAuth: Boolean?,
    intruderAlert: Boolean?,
    faceRecAuth: Boolean?,
    intruderLog: Boolean?,
    authTime: String?,
    imgPath: String?,
) : IntruderItem(uid, phoneNumber, frameDelivered, serialNo, biometricAuth, intruderAlert, faceRecAuth, intruderLog, authTime, imgPath) {

    /** The locked app's label (the lock screens' deviceName). */
    var serialNo: String?
        get() = appName
        set(value) { appName = value }

    var frameDelivered: Int
        get() = authType
        set(value) { authType = value }

    /** The locked app's package (the lock screens' userName). */
    var phoneNumber: String?
        get() = packageName
        set(value) { packageName = value }

    var biometricAuth: Boolean?
        get() = unlockedWithPin
        set(value) { unlockedWithPin = value }

    var intruderAlert: Boolean?
        get() = statusHidden
        set(value) { statusHidden = value }

    var faceRecAuth: Boolean?
        get() = isNew
        set(value) { isNew = value }

    var intruderLog: Boolean?
        get() = photoUnlocked
        set(value) { photoUnlocked = value }

    var authTime: String?
        get() = connectedTime
        set(value) { connectedTime = value }

    var imgPath: String?
        get() = photoUrl
        set(value) { photoUrl = value }

    /** The photo path, as the record delete names it. */
    var imagePath: String?
        get() = photoUrl
        set(value) { photoUrl = value }
}
