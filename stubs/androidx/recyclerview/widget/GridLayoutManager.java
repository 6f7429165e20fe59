// Stand-in for androidx.recyclerview.widget.GridLayoutManager: items fill spanCount cells across each line.
package androidx.recyclerview.widget;

import android.content.Context;

public class GridLayoutManager extends LinearLayoutManager {
    public GridLayoutManager(Context context, int spanCount) {
        this(context, spanCount, VERTICAL, false);
    }

    public GridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
        // The library rejects a spanCount below 1; here 0 later divides by zero in measure.
        mSpanCount = spanCount;
    }
}
