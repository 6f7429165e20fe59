// Stand-in for androidx.lifecycle.LifecycleObserver: the marker type a Lifecycle takes.
package androidx.lifecycle;

public interface LifecycleObserver {
}
