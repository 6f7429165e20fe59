// Stand-in for androidx.lifecycle.ViewModelStore: an owner's view models, one per key.
package androidx.lifecycle;

import java.util.HashMap;
import java.util.Map;

public class ViewModelStore {
    private final Map<String, ViewModel> models = new HashMap<>();

    final ViewModel get(String key) {
        return models.get(key);
    }

    final void put(String key, ViewModel model) {
        models.put(key, model);
    }

    public final void clear() {
        // Models get no onCleared call here, unlike in the library.
        models.clear();
    }
}
