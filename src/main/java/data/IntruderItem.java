package data;

/** The table_intruder row (app.data.IntruderEntity) under the name the intruder list adapter uses. */
public class IntruderItem extends intruder.IntruderEntity {
    public IntruderItem(int uid, String packageName, int authType, String appName, Boolean unlockedWithPin,
            Boolean statusHidden, Boolean isNew, Boolean photoUnlocked, String connectedTime,
            String photoUrl) {
        super(uid, packageName, authType, appName, unlockedWithPin, statusHidden, isNew, photoUnlocked,
                connectedTime, photoUrl);
    }
}
