/*
 * Unwraps a NewEpisodeDialogsListModel into its dialog list, so a stream of model objects
 * continues as a stream of lists; it holds no state, so INSTANCE is shared.
 */
package app.content.repo;

import com.ralrorix.core.domain.model.NewEpisodeDialogsListModel;

public final class DialogListMapper implements io.reactivex.functions.Function {
    public static final DialogListMapper INSTANCE = new DialogListMapper();

    public DialogListMapper() {
    }

    @Override
    public final Object apply(Object o) {
        final NewEpisodeDialogsListModel it = (NewEpisodeDialogsListModel) o;

        return it.getDialogList();
    }

}
