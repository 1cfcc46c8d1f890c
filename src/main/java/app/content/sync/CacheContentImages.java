/*
 * Side-effect consumer that ThemeContentLoader runs in doOnSuccess after fetching a theme's
 * content list. For every content item it asks the repository to load the thumbnail. For items
 * that have interactive questions, it also loads each choice's image. In that chain these image
 * requests are issued before ThemeContentMapper saves the list.
 */
package app.content.sync;

import com.ralrorix.core.ContentListResponse;
import com.ralrorix.core.domain.model.Choice;
import com.ralrorix.core.domain.model.Content;
import com.ralrorix.core.domain.model.InteractiveQuestion;

public final class CacheContentImages implements io.reactivex.functions.Consumer {
    public final ContentRepository repository;

    public CacheContentImages(ContentRepository contentRepository) {
        this.repository = contentRepository;
    }

    @Override
    public final void accept(Object obj) {
        ContentRepository contentRepository = this.repository;
        ContentListResponse contentListResponse = (ContentListResponse) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(contentRepository, "this$0");
        for (Content content : contentListResponse.getContent()) {
            // The thumbnail is requested for every item, whether or not it has questions.
            contentRepository.loadImage(content.getThumbnailResource().getUrl());
            Iterable<InteractiveQuestion> questions = content.getQuestions();
            // Content without questions returns null here, and such items are skipped instead of
            // throwing a NullPointerException.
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
