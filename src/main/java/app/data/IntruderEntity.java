package app.data;

/**
 * One row of table_intruder: a failed unlock of a locked app. uid is assigned by the database
 * when it is 0. unlockedWithPin is set when the same attempt then unlocked with the PIN or
 * pattern, isNew (new_state) until the user has seen the list, photoUnlocked once the photo may
 * be shown, photoUrl is the saved photo's path ("" when none).
 */
public class IntruderEntity {
    public int uid;
    public String packageName;
    public int authType;
    public String appName;
    public Boolean unlockedWithPin;
    public Boolean statusHidden;
    public Boolean isNew;
    public Boolean photoUnlocked;
    public String connectedTime;
    public String photoUrl;

    public IntruderEntity(int uid, String packageName, int authType, String appName, Boolean unlockedWithPin,
            Boolean statusHidden, Boolean isNew, Boolean photoUnlocked, String connectedTime,
            String photoUrl) {
        this.uid = uid;
        this.packageName = packageName;
        this.authType = authType;
        this.appName = appName;
        this.unlockedWithPin = unlockedWithPin;
        this.statusHidden = statusHidden;
        this.isNew = isNew;
        this.photoUnlocked = photoUnlocked;
        this.connectedTime = connectedTime;
        this.photoUrl = photoUrl;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof IntruderEntity)) {
            return false;
        }
        IntruderEntity entity = (IntruderEntity) other;
        return uid == entity.uid && authType == entity.authType && java.util.Objects.equals(packageName, entity.packageName)
                && java.util.Objects.equals(appName, entity.appName) && java.util.Objects.equals(unlockedWithPin, entity.unlockedWithPin)
                && java.util.Objects.equals(statusHidden, entity.statusHidden) && java.util.Objects.equals(isNew, entity.isNew)
                && java.util.Objects.equals(photoUnlocked, entity.photoUnlocked) && java.util.Objects.equals(connectedTime, entity.connectedTime)
                && java.util.Objects.equals(photoUrl, entity.photoUrl);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(uid, packageName, authType, appName, unlockedWithPin, statusHidden, isNew, photoUnlocked,
                connectedTime, photoUrl);
    }

    @Override
    public String toString() {
        return "IntruderEntity(uid=" + uid + ", packageName=" + packageName + ", authType=" + authType
                + ", appName=" + appName + ", unlockedWithPin=" + unlockedWithPin + ", statusHidden="
                + statusHidden + ", isNew=" + isNew + ", photoUnlocked=" + photoUnlocked
                + ", connectedTime=" + connectedTime + ", photoUrl=" + photoUrl + ")";
    }
}
