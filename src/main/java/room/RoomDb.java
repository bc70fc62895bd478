package room;

/** A RoomDatabase, as the callers that hand a DAO's database to RoomCalls name it. */
public interface RoomDb {
}
