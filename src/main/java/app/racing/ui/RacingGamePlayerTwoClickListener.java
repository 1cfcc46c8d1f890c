/*
 * Handles a tap on the bottom player slot. It records index 1 as the selection, starts the bottom
 * animation and marks the bottom frame selected, then deselects the top frame and stops its
 * animation.
 */
package app.racing.ui;

import android.view.View;

import com.ralrorix.game.ui.racinggame.RacingGameFragment;

import app.ui.binding3.GameScreenBinding;

public final class RacingGamePlayerTwoClickListener implements View.OnClickListener {
    public final RacingGameFragment fragment;
    public final GameScreenBinding binding;

    public RacingGamePlayerTwoClickListener(RacingGameFragment fragment, GameScreenBinding binding) {
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        RacingGameFragment fragment = this.fragment;
        GameScreenBinding binding = this.binding;
        int noIndex = RacingGameFragment.NO_INDEX;
        // Index 1 picks the second entry of the model's character list when the start listener
        // runs.
        fragment.getViewModel().selectedIndex = 1;
        binding.animationBottom.playAnimation();
        binding.frameTop.setSelected(false);
        binding.frameBottom.setSelected(true);
        binding.animationTop.cancelAnimation();
    }
}
