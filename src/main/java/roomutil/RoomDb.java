package roomutil;

/** A RoomDatabase, as the callers that hand a DAO's database to RoomExecutor name it. */
public interface RoomDb {
}
