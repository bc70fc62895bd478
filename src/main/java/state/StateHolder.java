package state;

/** Holds a paged list's data source; its flow is a wrappers.Wrapper around the event producer. */
public class StateHolder {
    public final DataSource dataSource;

    public StateHolder(DataSource dataSource) {
        this.dataSource = dataSource;
    }

    public static class DataSource {
        public final Object flow;

        public DataSource(Object flow) {
            this.flow = flow;
        }
    }
}
