// Stand-in for androidx.core:core (ViewPropertyAnimatorListener): only the members this app calls.
package androidx.core.view;

import android.view.View;

public interface ViewPropertyAnimatorListener {
    void onAnimationStart(View view);

    void onAnimationEnd(View view);

    void onAnimationCancel(View view);
}
