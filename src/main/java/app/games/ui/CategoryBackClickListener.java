/*
 * Click handler that leaves the category screen. It finishes the fragment's activity and starts
 * the home route, with flags that reuse an existing home activity instead of stacking a new one.
 */
package app.games.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.fragment.util.IntentFactory;
import app.fragment.util.RouteConstants;
import com.ralrorix.game.ui.gamelist.GameCategoryFragment;

import kotlin.jvm.internal.Intrinsics;

public final class CategoryBackClickListener implements View.OnClickListener {

    public final GameCategoryFragment fragment;

    public CategoryBackClickListener(GameCategoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        Fragment fragment = this.fragment;
        int defaultPosition = GameCategoryFragment.DEFAULT_POSITION;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Activity activity = fragment.getActivity();
        // getActivity is null when the fragment has no host; finish is then skipped, but the home
        // intent is still started through the fragment.
        if (activity != null) {
            activity.finish();
        }
        Intent intent = IntentFactory.create(RouteConstants.HOME);
        // CLEAR_TOP removes the activities above an existing home instance, and SINGLE_TOP hands
        // the intent to that instance instead of creating another.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        fragment.startActivity(intent);
    }
}
