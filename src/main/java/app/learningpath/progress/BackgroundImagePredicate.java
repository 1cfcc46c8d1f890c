/*
 * RxJava filter that lets a learning-path configuration through only when it has a background
 * image. A config whose image is null is dropped from the stream rather than raising an error, and
 * the one stateless INSTANCE can serve every stream.
 */
package app.learningpath.progress;

import com.ralrorix.core.domain.model.LearningPathConfig;

import io.reactivex.functions.Predicate;

import kotlin.jvm.internal.Intrinsics;

public final class BackgroundImagePredicate implements Predicate {
    public static final BackgroundImagePredicate INSTANCE = new BackgroundImagePredicate();

    @Override // io.reactivex.functions.Predicate
    public final boolean test(Object obj) {
        LearningPathConfig learningPathConfig = (LearningPathConfig) obj;
        Intrinsics.checkNotNullParameter(learningPathConfig, "it");
        return learningPathConfig.getBgImage() != null;
    }
}
