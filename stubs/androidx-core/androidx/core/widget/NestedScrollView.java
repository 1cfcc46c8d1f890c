// Stand-in for androidx.core:core (NestedScrollView): a vertically scrolling container of one child,
// here the platform ScrollView under the AndroidX name.
package androidx.core.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * This gives no nested scrolling parent or child support, unlike androidx's FrameLayout-based
 * class.
 */
public class NestedScrollView extends ScrollView {

    public NestedScrollView(Context context) {
        super(context);
    }

    public NestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NestedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
