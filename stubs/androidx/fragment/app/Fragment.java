// Stand-in for androidx.fragment.app.Fragment: a part of an activity's screen whose view and
// lifecycle calls follow the FragmentManager it is added to (see FragmentManager.moveToState).
package androidx.fragment.app;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

public class Fragment implements LifecycleOwner {
    static final int INITIALIZING = 0, CREATED = 1, VIEW_CREATED = 2, STARTED = 3, RESUMED = 4;

    int mState = INITIALIZING;
    FragmentActivity mHost;
    FragmentManager mFragmentManager;
    FragmentManager mChildFragmentManager;
    int mContainerId;
    String mTag;
    ViewGroup mContainer;
    View mView;
    boolean mHidden;
    final LifecycleRegistry mLifecycle = new LifecycleRegistry(this);
    private Bundle mArguments;
    private boolean mUserVisibleHint = true;

    public Fragment() {
    }

    public final FragmentActivity getActivity() {
        return mHost;
    }

    public Context getContext() {
        return mHost;
    }

    public final FragmentActivity requireActivity() {
        if (mHost == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        }
        return mHost;
    }

    /**
     * No check here; androidx throws IllegalStateException once the fragment is added and its
     * state is saved.
     */
    public void setArguments(Bundle args) {
        mArguments = args;
    }

    public final Bundle getArguments() {
        return mArguments;
    }

    public View getView() {
        return mView;
    }

    public final String getTag() {
        return mTag;
    }

    public void setUserVisibleHint(boolean isVisibleToUser) {
        mUserVisibleHint = isVisibleToUser;
    }

    public boolean getUserVisibleHint() {
        return mUserVisibleHint;
    }

    public final FragmentManager getChildFragmentManager() {
        if (mChildFragmentManager == null) {
            mChildFragmentManager = new FragmentManager(requireActivity(), this);
            mChildFragmentManager.dispatch(mState);
        }
        return mChildFragmentManager;
    }

    @Override
    public Lifecycle getLifecycle() {
        return mLifecycle;
    }

    LayoutInflater onGetLayoutInflater() {
        return LayoutInflater.from(mHost);
    }

    /**
     * These callbacks record nothing, so a subclass that skips the super call goes unnoticed;
     * androidx throws SuperNotCalledException.
     */
    public void onCreate(Bundle savedInstanceState) {
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
    }

    public void onActivityCreated(Bundle savedInstanceState) {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroyView() {
    }

    public void onDestroy() {
    }
}
