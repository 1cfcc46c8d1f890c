// Stand-in for androidx.core:core (ViewCompat): only the members this app calls.
package androidx.core.view;

import android.view.View;

import java.util.WeakHashMap;

public class ViewCompat {

    private static final WeakHashMap<View, ViewPropertyAnimatorCompat> ANIMATORS = new WeakHashMap<>();

    protected ViewCompat() {
    }

    public static ViewPropertyAnimatorCompat animate(View view) {
        ViewPropertyAnimatorCompat animator = ANIMATORS.get(view);
        if (animator == null) {
            animator = new ViewPropertyAnimatorCompat(view);
            ANIMATORS.put(view, animator);
        }
        return animator;
    }

    public static boolean isLaidOut(View view) {
        return view.isLaidOut();
    }

}
