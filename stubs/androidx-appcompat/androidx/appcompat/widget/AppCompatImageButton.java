// Stand-in for androidx.appcompat:appcompat (AppCompatImageButton): the platform ImageButton, under the AppCompat name.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;

public class AppCompatImageButton extends android.widget.ImageButton {

    public AppCompatImageButton(Context context) {
        super(context);
    }

    public AppCompatImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AppCompatImageButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
