/*
 * Reacts to an InteractiveQuestion emitted for a captured Content by pausing the player and
 * showing a question modal over the video. The modal is created through the activity's fragment
 * factory and given a QuestionDismissListener bound to the activity. It receives the video and
 * question identifiers as arguments and is shown on the activity's fragment manager. Pending
 * transactions are then executed at once, so the modal is attached before accept returns.
 */
package app.video.player;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import com.ralrorix.core.domain.model.Content;
import com.ralrorix.core.domain.model.InteractiveQuestion;
import com.ralrorix.core.ui.modal.interactiveQuestion.InteractiveQuestionModal;
import com.ralrorix.video.ui.VideoPlayerActivity;

import app.animation.ProviderFragmentFactory;


import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class InteractiveQuestionConsumer implements Consumer {
    public final VideoPlayerActivity activity;
    public final Content content;

    public InteractiveQuestionConsumer(VideoPlayerActivity videoPlayerActivity, Content content) {
        this.activity = videoPlayerActivity;
        this.content = content;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object o) {
        VideoPlayerActivity videoPlayerActivity = this.activity;
        Content content = this.content;
        InteractiveQuestion interactiveQuestion = (InteractiveQuestion) o;
        int i = VideoPlayerActivity.PLACEHOLDER_INDEX;
        Intrinsics.checkNotNullParameter(videoPlayerActivity, "this$0");
        Intrinsics.checkNotNullParameter(content, "$it");
        // Pausing happens before the modal is built so the video does not keep running behind it;
        // setPlayWhenReady(false) keeps the current position.
        videoPlayerActivity.getPlayer().setPlayWhenReady(false);
        Intrinsics.checkNotNullExpressionValue(interactiveQuestion, "question");
        Class<InteractiveQuestionModal> cls = InteractiveQuestionModal.class;
        // The factory receives the fully qualified class name and the activity's class loader, the
        // same inputs the fragment manager uses when it recreates a fragment.
        ProviderFragmentFactory lifecycleOwner = videoPlayerActivity.lifecycleOwner;
        ClassLoader classLoader;
        ClassLoader loader = classLoader = videoPlayerActivity.getClassLoader();
        // Instantiates the modal fragment through the activity's fragment factory
        InteractiveQuestionModal interactiveQuestionModal = (InteractiveQuestionModal) lifecycleOwner.instantiate(loader, java.util.Objects.requireNonNull(cls.getName(),
                "InteractiveQuestionModal::class.java.name"));
        interactiveQuestionModal.setOnDismissListener(new QuestionDismissListener(videoPlayerActivity));
        // Arguments are set before show, so they are in place when the fragment attaches and are
        // kept if the fragment is recreated, unlike plain fields.
        Bundle bundle = new Bundle();
        bundle.putString("video_id", content.getId());
        bundle.putString("video_name", content.getTitle());
        bundle.putString("question", interactiveQuestion.getQuestion());
        bundle.putString("interactive_question", interactiveQuestion.getQuestionId());
        interactiveQuestionModal.setArguments(bundle);
        FragmentManager supportFragmentManager = videoPlayerActivity.getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
        interactiveQuestionModal.show(supportFragmentManager);
        // Forces the show transaction to run now instead of on a later main-loop pass, so the
        // modal is in the fragment manager when accept returns.
        videoPlayerActivity.getSupportFragmentManager().executePendingTransactions();
    }
}
