/*
 * Hides the soft keyboard whenever the attached view is touched. Returning true consumes the
 * event, so the view's own touch handling for it does not run.
 */
package app.childprofile.listeners;

import android.view.MotionEvent;
import android.view.View;

import app.ui.input.DimensionUtils;
import com.ralrorix.zallenor.ui.childProfile.ChildDetailsActivity;

public final class ChildDetailsTouchListener implements View.OnTouchListener {

    public final ChildDetailsActivity activity;

    public ChildDetailsTouchListener(ChildDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        DimensionUtils.hideKeyboard(this.activity);
        return true;
    }
}
