/*
 * Consumer that asks the repository to load images for every song in a list. For each song it
 * requests the thumbnail and then the image of each choice in the song's interactive questions.
 */
package app.content.sync;

import com.ralrorix.core.domain.model.Choice;
import com.ralrorix.core.domain.model.InteractiveQuestion;
import com.ralrorix.core.domain.model.Song;

import java.util.List;

public final class SongThumbnailPrefetcher implements io.reactivex.functions.Consumer {
    public final ContentRepository repository;

    public SongThumbnailPrefetcher(ContentRepository contentRepository) {
        this.repository = contentRepository;
    }

    @Override
    public final void accept(Object obj) {
        ContentRepository contentRepository = this.repository;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(contentRepository, "this$0");
        // Songs are handled in list order, and an empty list requests nothing.
        for (Song song : (List<Song>) obj) {
            contentRepository.loadImage(song.getThumbnailResource().getUrl());
            Iterable<InteractiveQuestion> questions = song.getQuestions();
            // Songs without questions return null here and are skipped, so only their thumbnail is
            // requested.
            if (questions != null) {
                for (InteractiveQuestion interactiveQuestion : questions) {
                    for (Choice choice : interactiveQuestion.getChoices()) {
                        contentRepository.loadImage(choice.getImageURL());
                    }
                }
            }
        }
    }
}
