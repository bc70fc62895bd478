package intruder;

/** The table_intruder row (app.data.IntruderEntity) under the name the intruder delete list uses. */
public class IntruderEntity extends db.IntruderEntity {
    public IntruderEntity(int uid, String packageName, int authType, String appName, Boolean unlockedWithPin,
            Boolean statusHidden, Boolean isNew, Boolean photoUnlocked, String connectedTime,
            String photoUrl) {
        super(uid, packageName, authType, appName, unlockedWithPin, statusHidden, isNew, photoUnlocked,
                connectedTime, photoUrl);
    }
}
