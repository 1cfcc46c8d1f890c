// Stand-in for com.github.bumptech.glide:glide (Transition): only the members this app calls.
package com.bumptech.glide.request.transition;

/** Moves a target from its current picture to a new resource. */
public interface Transition<R> {
    /** Returns true when it has set the resource itself. */
    boolean transition(R current, ViewAdapter adapter);

    /** What a transition may read from or set on the target's view. */
    interface ViewAdapter {
        android.view.View getView();

        android.graphics.drawable.Drawable getCurrentDrawable();

        void setDrawable(android.graphics.drawable.Drawable drawable);
    }
}
