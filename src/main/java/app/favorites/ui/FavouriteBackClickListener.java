/*
 * Handles a back click on the favourites screen by finishing the activity and then opening the
 * home route from IntentFactory.
 */
package app.favorites.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.fragment.util.RouteConstants;
import app.fragment.util.IntentFactory;
import com.ralrorix.zallenor.ui.home.favorite.FavouriteActivity;

public final class FavouriteBackClickListener implements View.OnClickListener {

    public final FavouriteActivity host;

    public FavouriteBackClickListener(FavouriteActivity host) {

        this.host = host;
    }

    @Override
    public void onClick(View v) {
        Activity this$0 = host;
        this$0.finish();
        Intent intent = IntentFactory.intentFor(RouteConstants.HOME);
        // FLAG_ACTIVITY_CLEAR_TOP and FLAG_ACTIVITY_SINGLE_TOP
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // With both flags, an existing home activity on the back stack is brought forward and the
        // activities above it are cleared, so a second copy is not started.
        this$0.startActivity(intent);
    }
}
