// Stand-in for androidx.lifecycle.ViewModelProvider: gives the owner's view model of a class,
// made by the factory the first time.
package androidx.lifecycle;

public class ViewModelProvider {
    private final ViewModelStore store;
    private final Factory factory;

    public ViewModelProvider(ViewModelStoreOwner owner, Factory factory) {
        this.store = owner.getViewModelStore();
        this.factory = factory;
    }

    public <T extends ViewModel> T get(Class<T> modelClass) {
        String key = modelClass.getName();
        ViewModel model = store.get(key);
        if (!modelClass.isInstance(model)) {
            model = factory.create(modelClass);
            store.put(key, model);
        }
        return modelClass.cast(model);
    }

    public interface Factory {
        <T extends ViewModel> T create(Class<T> modelClass);
    }
}
