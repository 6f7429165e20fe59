// Stand-in for androidx.databinding.DataBindingComponent: the type of the binding component (no adapters here).
package androidx.databinding;

public interface DataBindingComponent {
}
