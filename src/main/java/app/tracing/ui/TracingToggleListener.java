/*
 * Click listener for the control bar's switch button that moves the activity between the tracing
 * fragment and the video player fragment. The activity's initialized field holds which mode is
 * showing. Each click flips that field, shows the matching fragment, and changes the button icon.
 */
package app.tracing.ui;

import android.view.View;

import app.ui.trace.binding.ControlBarBinding;
import com.ralrorix.draw.ui.TracingActivity;
import com.ralrorix.draw.ui.fragment.TracingVideoPlayerFragment;
import com.ralrorix.draw.ui.fragment.tracing.TracingFragment;
import com.ralrorix.zallenor.R;

public final class TracingToggleListener implements View.OnClickListener {
    public final TracingActivity this$0;
    public final ControlBarBinding $this_with;

    public TracingToggleListener(TracingActivity tracingActivity, ControlBarBinding controlBarBinding) {
        this.this$0 = tracingActivity;
        this.$this_with = controlBarBinding;
    }

    @Override
    public final void onClick(View view) {
        TracingActivity tracingActivity = this.this$0;
        ControlBarBinding controlBarBinding = this.$this_with;
        int i = TracingActivity.NO_OPTION;
        // The flag flips before the check, so the branch follows the new mode. True shows tracing
        // with the video-library icon, and false shows the player with the edit icon.
        tracingActivity.initialized = !tracingActivity.initialized;
        if (tracingActivity.initialized) {
            tracingActivity.showFragment(TracingFragment.class);
            controlBarBinding.switchViewBtn.setImageResource(R.drawable.ic_video_library);
            return;
        }
        tracingActivity.showFragment(TracingVideoPlayerFragment.class);
        controlBarBinding.switchViewBtn.setImageResource(R.drawable.ic_baseline_edit_24);
    }
}
