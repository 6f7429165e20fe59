// Stand-in for androidx.fragment.app.FragmentActivity: an Activity that is a LifecycleOwner and
// ViewModelStoreOwner and hosts fragments, moving them with its own onCreate..onDestroy.
package androidx.fragment.app;

import android.app.Activity;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

public class FragmentActivity extends Activity implements LifecycleOwner, ViewModelStoreOwner {
    private final LifecycleRegistry mLifecycle = new LifecycleRegistry(this);
    private final FragmentManager mFragments = new FragmentManager(this, null);
    private final ViewModelStore mViewModelStore = new ViewModelStore();

    public FragmentManager getSupportFragmentManager() {
        return mFragments;
    }

    @Override
    public Lifecycle getLifecycle() {
        return mLifecycle;
    }

    @Override
    public ViewModelStore getViewModelStore() {
        return mViewModelStore;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mLifecycle.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        mFragments.dispatch(Fragment.CREATED);
    }

    @Override
    protected void onStart() {
        super.onStart();
        mFragments.executePendingTransactions();
        mFragments.dispatch(Fragment.VIEW_CREATED);
        mLifecycle.handleLifecycleEvent(Lifecycle.Event.ON_START);
        mFragments.dispatch(Fragment.STARTED);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mLifecycle.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        mFragments.dispatch(Fragment.RESUMED);
    }

    @Override
    protected void onPause() {
        mFragments.dispatch(Fragment.STARTED);
        mLifecycle.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        super.onPause();
    }

    @Override
    protected void onStop() {
        mFragments.dispatch(Fragment.VIEW_CREATED);
        mLifecycle.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        mFragments.dispatch(Fragment.INITIALIZING);
        mLifecycle.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        // Clears on every destroy; androidx keeps the store across a configuration change and
        // clears it only when isChangingConfigurations() is false.
        mViewModelStore.clear();
        super.onDestroy();
    }
}
