// Stand-in for androidx.lifecycle.ViewModel: data kept for an owner until its store is cleared.
package androidx.lifecycle;

public abstract class ViewModel {
}
