// Stand-in for androidx.constraintlayout.widget.ConstraintLayout: children are placed by the
// platform RelativeLayout rules (android:layout_below, layout_toEndOf, layout_alignParent...).
package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * Ignores constraint attributes, unlike the real layout.
 */
public class ConstraintLayout extends RelativeLayout {
    public ConstraintLayout(Context context) {
        super(context);
    }

    public ConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
