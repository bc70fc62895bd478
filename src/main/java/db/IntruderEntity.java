package db;

/** The table_intruder row (app.data.IntruderEntity) under the name the intruder list's delete action uses. */
public class IntruderEntity extends app.data.IntruderEntity {
    public IntruderEntity(int uid, String packageName, int authType, String appName, Boolean unlockedWithPin,
            Boolean statusHidden, Boolean isNew, Boolean photoUnlocked, String connectedTime,
            String photoUrl) {
        super(uid, packageName, authType, appName, unlockedWithPin, statusHidden, isNew, photoUnlocked,
                connectedTime, photoUrl);
    }
}
