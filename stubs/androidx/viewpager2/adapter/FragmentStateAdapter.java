// Stand-in for androidx.viewpager2.adapter.FragmentStateAdapter: makes a ViewPager2's pages,
// one fragment per position (made when first shown), its view placed in the page.
package androidx.viewpager2.adapter;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Unlike the real class, this is not a RecyclerView.Adapter: ViewPager2 here gets its pages
 * through attachTo and getPage.
 */
public abstract class FragmentStateAdapter {
    private final FragmentManager mFragmentManager;
    private final SparseArray<FrameLayout> mPages = new SparseArray<>();
    private ViewPager2 mPager;

    public FragmentStateAdapter(FragmentActivity fragmentActivity) {
        this(fragmentActivity.getSupportFragmentManager(), fragmentActivity.getLifecycle());
    }

    public FragmentStateAdapter(Fragment fragment) {
        this(fragment.getChildFragmentManager(), fragment.getLifecycle());
    }

    public FragmentStateAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
        mFragmentManager = fragmentManager;
        fragmentManager.registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentViewCreated(FragmentManager fm, Fragment f, View v, Bundle savedInstanceState) {
                for (int i = 0; i < mPages.size(); i++) {
                    if (mPages.valueAt(i).getTag() == f) {
                        mPages.valueAt(i).removeAllViews();
                        mPages.valueAt(i).addView(v);
                    }
                }
            }
        }, false);
        lifecycle.addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                mPages.clear();
            }
        });
    }

    public abstract Fragment createFragment(int position);

    public abstract int getItemCount();

    /** Called by ViewPager2.setAdapter. */
    public final void attachTo(ViewPager2 pager) {
        for (int i = 0; i < mPages.size(); i++) {
            drop(mPages.valueAt(i));
        }
        mPages.clear();
        mPager = pager;
    }

    /** The page of a position, made with its fragment the first time. */
    public final View getPage(int position) {
        FrameLayout page = mPages.get(position);
        // Pages and their fragments, once made, stay until the next attachTo, whereas the real
        // adapter may remove the fragments of pages out of view and keep only their saved state.
        if (page == null) {
            page = new FrameLayout(mPager.getContext());
            Fragment fragment = createFragment(position);
            page.setTag(fragment);
            mPages.put(position, page);
            mPager.addView(page, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            mFragmentManager.beginTransaction().add(fragment, "f" + position).commitNow();
        }
        return page;
    }

    private void drop(FrameLayout page) {
        mFragmentManager.beginTransaction().remove((Fragment) page.getTag()).commitNow();
        if (page.getParent() != null) {
            ((ViewGroup) page.getParent()).removeView(page);
        }
    }
}
