/*
 * Handles a tap on the top player slot. It records index 0 as the selection, starts the top
 * animation and marks the top frame selected, then deselects the bottom frame and stops its
 * animation.
 */
package app.racing.ui;

import android.view.View;

import com.ralrorix.game.ui.racinggame.RacingGameFragment;

import app.ui.binding3.GameScreenBinding;

public final class RacingGamePlayerOneClickListener implements View.OnClickListener {
    public final RacingGameFragment fragment;
    public final GameScreenBinding binding;

    public RacingGamePlayerOneClickListener(RacingGameFragment fragment, GameScreenBinding binding) {
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        RacingGameFragment fragment = this.fragment;
        GameScreenBinding binding = this.binding;
        int noIndex = RacingGameFragment.NO_INDEX;
        // Index 0 picks the first entry of the model's character list when the start listener
        // runs.
        fragment.getViewModel().selectedIndex = 0;
        binding.animationTop.playAnimation();
        binding.frameTop.setSelected(true);
        binding.frameBottom.setSelected(false);
        binding.animationBottom.cancelAnimation();
    }
}
