/*
 * Click handler that flips the favorite flag of the content now playing. It finds that content in
 * the player adapter's sorted list and logs a favorite_clicked event with the new flag. It then
 * runs the repository toggle through the view model: loading state is set on subscribe, the
 * outcome goes to FavoriteToggleCallback, and doFinally clears state after success or error.
 */
package app.video.player;

import android.view.View;

import com.ralrorix.core.domain.model.Content;
import com.ralrorix.video.ui.VideoPlayerActivity;

import app.analytics.VideoSelectionEvent;

public final class FavoriteToggleClickListener implements View.OnClickListener {

    public final VideoPlayerActivity activity;

    public FavoriteToggleClickListener(VideoPlayerActivity videoPlayerActivity) {
        this.activity = videoPlayerActivity;
    }

    @Override
    public final void onClick(View view) {
        Content content = this.activity.getCurrentContent();
        if (content != null) {
            int itemCount = this.activity.getPlayerAdapter().sortedList.indexOf(content);
            // Nothing happens when no content is playing or it is absent from the adapter list,
            // where indexOf gives -1.
            if (itemCount != -1) {
                // The new flag is the opposite of the adapter list's copy, so true becomes false.
                boolean isFavorite = !this.activity.getPlayerAdapter().sortedList.get(itemCount).isFavorite();
                this.activity.getTrackEventHelper().sendEvent("favorite_clicked", new VideoSelectionEvent(content.getTitle(), isFavorite));
                VideoPlayerViewModel viewModel = this.activity.getViewModel();
                String videoId = content.getId();
                FavoriteToggleCallback handleResult = new FavoriteToggleCallback(content, isFavorite, this.activity);
                // The toggle runs on the io scheduler and its results arrive on the main thread,
                // so the callbacks can update views.
                viewModel.execute(viewModel.videoRepository.toggleContentFavorite(videoId, isFavorite).doOnSubscribe(new LoadingStartConsumer(viewModel)).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).doOnSuccess(new BooleanResultConsumer(handleResult)).doOnError(new BooleanFailureConsumer(handleResult)).doFinally(new ViewModelStateAction(viewModel)), ResetStateReducer.INSTANCE);
            }
        }
    }
}
