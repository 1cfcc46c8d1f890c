/*
 * Lottie failure listener that logs the load error through Timber, labelling the message with the
 * captured view's tag and the resource type. It does not change the view or rethrow.
 */
package app.animation;

import android.widget.ImageView;

import timber.log.Timber;

import com.airbnb.lottie.LottieAnimationView;
import com.ralrorix.core.domain.model.ResourceType;

public final class LottieResourceErrorLogger
implements com.airbnb.lottie.LottieListener {
    public final ResourceType $resourceType;
    public final LottieAnimationView $this_loadResources;

    public LottieResourceErrorLogger(LottieAnimationView lottieAnimationView, ResourceType resourceType) {
        this.$this_loadResources = lottieAnimationView;
        this.$resourceType = resourceType;
    }

    @Override
    public final void onResult(Object object) {
        ImageView imageView = this.$this_loadResources;
        ResourceType resourceType = this.$resourceType;
        Throwable throwable = (Throwable)object;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(imageView, "$this_loadResources");
        // Both captured values must be non-null, or a Kotlin null-parameter exception is thrown in
        // place of the log call.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(resourceType, "$resourceType");
        // For a view tagged "intro", the message starts "error loading resource intro : " and ends
        // with the resource type's string form; an untagged view prints "null".
        Timber.e(throwable, "error loading resource " + imageView.getTag() + " : " + resourceType, new Object[0]);
    }
}
