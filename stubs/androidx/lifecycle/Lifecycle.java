// Stand-in for androidx.lifecycle.Lifecycle: the state of an activity or fragment and the events
// that move it, told to its observers.
package androidx.lifecycle;

public abstract class Lifecycle {
    public abstract void addObserver(LifecycleObserver observer);

    public abstract void removeObserver(LifecycleObserver observer);

    public abstract State getCurrentState();

    public enum State {
        DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED;

        public boolean isAtLeast(State state) {
            return compareTo(state) >= 0;
        }
    }

    /**
     * This lacks the library's ON_ANY event.
     */
    public enum Event {
        ON_CREATE(State.CREATED), ON_START(State.STARTED), ON_RESUME(State.RESUMED),
        ON_PAUSE(State.STARTED), ON_STOP(State.CREATED), ON_DESTROY(State.DESTROYED);

        private final State target;

        Event(State target) {
            this.target = target;
        }

        public State getTargetState() {
            return target;
        }
    }
}
