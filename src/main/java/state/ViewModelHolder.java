package state;

import kotlinx.coroutines.flow.MutableSharedFlow;

/** A view model part whose state flow is told (emit) to refresh. */
public class ViewModelHolder {
    public final State state;

    public ViewModelHolder(MutableSharedFlow flow) {
        this.state = new State(flow);
    }

    public static final class State {
        private final MutableSharedFlow flow;

        State(MutableSharedFlow flow) {
            this.flow = flow;
        }

        /** Emits without suspending; returns whether the value was taken. */
        public boolean emit(Object value) {
            return flow.tryEmit(value);
        }
    }
}
