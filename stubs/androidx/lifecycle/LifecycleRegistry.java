// Stand-in for androidx.lifecycle.LifecycleRegistry: the Lifecycle that activities and fragments
// move event by event; a new observer first gets the events up to the current state.
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.List;

public class LifecycleRegistry extends Lifecycle {
    private final LifecycleOwner owner;
    private final List<LifecycleEventObserver> observers = new ArrayList<>();
    private State state = State.INITIALIZED;

    public LifecycleRegistry(LifecycleOwner owner) {
        this.owner = owner;
    }

    @Override
    public void addObserver(LifecycleObserver observer) {
        // Any observer that is not a LifecycleEventObserver throws ClassCastException here, while
        // the library also accepts DefaultLifecycleObserver and other observer kinds.
        LifecycleEventObserver o = (LifecycleEventObserver) observer;
        if (observers.contains(o)) {
            return;
        }
        observers.add(o);
        for (int s = State.CREATED.ordinal(); s <= state.ordinal() && observers.contains(o); s++) {
            o.onStateChanged(owner, Event.values()[s - State.CREATED.ordinal()]);
        }
    }

    @Override
    public void removeObserver(LifecycleObserver observer) {
        observers.remove(observer);
    }

    @Override
    public State getCurrentState() {
        return state;
    }

    public void handleLifecycleEvent(Event event) {
        state = event.getTargetState();
        for (LifecycleEventObserver o : new ArrayList<>(observers)) {
            if (observers.contains(o)) {
                o.onStateChanged(owner, event);
            }
        }
    }
}
