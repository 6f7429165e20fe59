// Stand-in for androidx.fragment.app.FragmentManager: keeps the fragments added to an activity
// (or to a parent fragment) and moves each, step by step, to the state of its host.
package androidx.fragment.app;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class FragmentManager {
    final FragmentActivity mHost;
    private final Fragment mParent;
    private final List<Fragment> mAdded = new ArrayList<>();
    private final List<Runnable> mPending = new ArrayList<>();
    private final Map<FragmentLifecycleCallbacks, Boolean> mCallbacks = new LinkedHashMap<>();
    private int mState = Fragment.INITIALIZING;

    FragmentManager(FragmentActivity host, Fragment parent) {
        mHost = host;
        mParent = parent;
    }

    public FragmentTransaction beginTransaction() {
        return new FragmentTransaction(this);
    }

    public Fragment findFragmentByTag(String tag) {
        for (int i = mAdded.size() - 1; i >= 0; i--) {
            if (mAdded.get(i).mTag != null && mAdded.get(i).mTag.equals(tag)) {
                return mAdded.get(i);
            }
        }
        return null;
    }

    public boolean executePendingTransactions() {
        boolean any = !mPending.isEmpty();
        while (!mPending.isEmpty()) {
            mPending.remove(0).run();
        }
        return any;
    }

    public void registerFragmentLifecycleCallbacks(FragmentLifecycleCallbacks cb, boolean recursive) {
        mCallbacks.put(cb, recursive);
    }

    /**
     * Only onFragmentViewCreated exists and is ever called in this stub; the library class also
     * has and dispatches callbacks for attach, create, start, resume, pause, stop, view destroyed,
     * destroy and detach, among others.
     */
    public abstract static class FragmentLifecycleCallbacks {
        public void onFragmentViewCreated(FragmentManager fm, Fragment f, View v, Bundle savedInstanceState) {
        }
    }

    void enqueue(Runnable transaction) {
        mPending.add(transaction);
        if (mPending.size() == 1) {
            new Handler(Looper.getMainLooper()).post(this::executePendingTransactions);
        }
    }

    void add(Fragment f, int containerId, String tag) {
        f.mFragmentManager = this;
        f.mContainerId = containerId;
        f.mTag = tag;
        mAdded.add(f);
        moveToState(f, mState);
    }

    void remove(Fragment f) {
        if (mAdded.remove(f)) {
            moveToState(f, Fragment.INITIALIZING);
            f.mFragmentManager = null;
            f.mHidden = false;
        }
    }

    /**
     * The fragment's onHiddenChanged is never called in this stub, while the library calls it
     * whenever a show or hide changes the hidden flag.
     */
    void setHidden(Fragment f, boolean hidden) {
        if (f.mHidden != hidden) {
            f.mHidden = hidden;
            if (f.mView != null) {
                f.mView.setVisibility(hidden ? View.GONE : View.VISIBLE);
            }
        }
    }

    void dispatch(int state) {
        mState = state;
        for (Fragment f : new ArrayList<>(mAdded)) {
            if (mAdded.contains(f)) {
                moveToState(f, state);
            }
        }
    }

    private void moveToState(Fragment f, int target) {
        while (f.mState < target) {
            switch (f.mState) {
                // No onAttach or onDetach is called here, and every saved-state bundle passed is
                // null; the library calls onAttach before onCreate and onDetach after onDestroy,
                // and passes saved state when it restores a fragment.
                case Fragment.INITIALIZING:
                    f.mHost = mHost;
                    f.onCreate(null);
                    f.mLifecycle.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
                    break;
                case Fragment.CREATED:
                    createView(f);
                    break;
                case Fragment.VIEW_CREATED:
                    f.onStart();
                    f.mLifecycle.handleLifecycleEvent(Lifecycle.Event.ON_START);
                    break;
                default:
                    f.onResume();
                    f.mLifecycle.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
            }
            f.mState++;
            if (f.mChildFragmentManager != null) {
                f.mChildFragmentManager.dispatch(f.mState);
            }
        }
        while (f.mState > target) {
            if (f.mChildFragmentManager != null) {
                f.mChildFragmentManager.dispatch(f.mState - 1);
            }
            switch (f.mState) {
                case Fragment.RESUMED:
                    f.mLifecycle.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
                    f.onPause();
                    break;
                case Fragment.STARTED:
                    f.mLifecycle.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
                    f.onStop();
                    break;
                case Fragment.VIEW_CREATED:
                    f.onDestroyView();
                    if (f.mContainer != null) {
                        f.mContainer.removeView(f.mView);
                    }
                    f.mView = null;
                    f.mContainer = null;
                    break;
                default:
                    f.mLifecycle.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
                    f.onDestroy();
                    f.mHost = null;
                    f.mChildFragmentManager = null;
            }
            f.mState--;
        }
    }

    private void createView(Fragment f) {
        if (f.mContainerId != 0) {
            View root = mParent != null ? mParent.mView : mHost.getWindow().getDecorView();
            f.mContainer = root == null ? null : root.findViewById(f.mContainerId);
            if (f.mContainer == null) {
                throw new IllegalArgumentException("No view found for id 0x"
                        + Integer.toHexString(f.mContainerId) + " for fragment " + f);
            }
        }
        f.mView = f.onCreateView(f.onGetLayoutInflater(), f.mContainer, null);
        if (f.mView != null) {
            if (f.mHidden) {
                f.mView.setVisibility(View.GONE);
            }
            if (f.mContainer != null) {
                f.mContainer.addView(f.mView);
            }
            f.onViewCreated(f.mView, null);
            for (FragmentManager m = this; m != null; m = m.mParent == null ? null : m.mParent.mFragmentManager) {
                for (Map.Entry<FragmentLifecycleCallbacks, Boolean> cb : m.mCallbacks.entrySet()) {
                    if (m == this || cb.getValue()) {
                        cb.getKey().onFragmentViewCreated(this, f, f.mView, null);
                    }
                }
            }
        }
        f.onActivityCreated(null);
    }
}
