package app.data;

import com.bumptech.glide.Glide;
import com.ralrorix.core.domain.model.PromptModalModel;

public final class PromptImageLoader implements io.reactivex.functions.Function {
    public final DataRepositoryImpl repository;

    public PromptImageLoader(DataRepositoryImpl contentRepository) {
        this.repository = contentRepository;
    }

    @Override
    public final Object apply(Object obj) {
        DataRepositoryImpl contentRepository = this.repository;
        PromptModalModel promptModalModel = (PromptModalModel) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(contentRepository, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(promptModalModel, "it");
        String imageURL = promptModalModel.getImageURL();
        if (imageURL == null) {
            // No image URL to preload, so pass the model through, since a reactive mapper must not emit null.
            return promptModalModel;
        }
        // The application context ties the load to the app's lifetime rather than to a screen.
        // submit starts the load in the background and returns a future.
        return Glide.with(contentRepository.context.getApplicationContext()).asDrawable().load(imageURL).apply(com.bumptech.glide.request.RequestOptions.diskCacheStrategyOf(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE)).submit();
    }
}
