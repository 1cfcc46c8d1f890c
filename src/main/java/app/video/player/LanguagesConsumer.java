/*
 * Rx consumer that replaces the view model's languages list with those carried by a received
 * AppLanguages value.
 */
package app.video.player;

import com.ralrorix.core.model.AppLanguages;

public final class LanguagesConsumer implements io.reactivex.functions.Consumer {

    public final VideoPlayerViewModel viewModel;

    public LanguagesConsumer(VideoPlayerViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object value) {
        VideoPlayerViewModel viewModel = this.viewModel;
        AppLanguages appLanguages = (AppLanguages) value;
        // Clearing first keeps old entries from piling up across repeated emissions.
        viewModel.languages.clear();
        viewModel.languages.addAll(appLanguages.getLanguages());
    }
}
