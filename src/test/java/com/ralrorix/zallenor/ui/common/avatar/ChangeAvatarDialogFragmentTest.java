/*
 * Opens the avatar picker by clicking home's avatar card, reads the dialog from home's lazily held
 * changeAvatarDialog and checks that its grid lists one entry per Avatar enum value. Tapping the
 * fourth avatar must then dismiss the dialog and store that avatar's id in the data repository
 * behind home's view model. It must also tint home's avatar background with that avatar's colour.
 */
package com.ralrorix.zallenor.ui.common.avatar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.ralrorix.core.domain.model.Avatar;
import com.ralrorix.zallenor.ui.home.HomeActivity;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import standin.server.StandInServer;

/**
 * The avatar picker as home opens it (its avatar card): the grid shows every avatar, a tapped one
 * is stored, the picker closes and home shows the new avatar.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ChangeAvatarDialogFragmentTest {
    @Test
    public void aPickedAvatarIsStoredAndShownOnHome() throws Exception {
        StandInServer server = StandInServer.start();
        try {
            HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
            home.getViewBinding().avatarCard.performClick();
            idle();
            ChangeAvatarDialogFragment picker = (ChangeAvatarDialogFragment) home.changeAvatarDialog.getValue();
            assertTrue("the avatar picker is not shown", picker.isAdded());

            RecyclerView grid = picker.bindingHolder.value.list;
            assertEquals(Avatar.values().length, grid.getAdapter().getItemCount());
            // A 4000-pixel-tall layout gives every avatar a laid-out view holder, since
            // RecyclerView creates holders only for rows inside its bounds.
            grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            grid.layout(0, 0, 1080, 4000);
            // The tap picks the row by enum ordinal, which relies on the adapter listing avatars
            // in Avatar's declared order.
            grid.findViewHolderForAdapterPosition(Avatar.AVATAR_4.ordinal()).itemView.performClick();
            idle();

            assertFalse("the avatar picker stayed open", picker.isAdded());
            assertEquals(Avatar.AVATAR_4.getAvatarId(), home.getViewModel().dataRepository.getSelectedAvatarId());
            // The expected colour is parsed from the avatar's colour string, and the tint list's
            // default colour is the one home applied.
            assertEquals(Color.parseColor(Avatar.AVATAR_4.getBgColor()),
                    home.getViewBinding().avatarBackground.getBackgroundTintList().getDefaultColor());
        } finally {
            server.stop();
        }
    }

    private static void idle() throws InterruptedException {
        Thread.sleep(20);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }
}
