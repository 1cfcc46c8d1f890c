/*
 * Settles what happens when the runner's character meets the current moving object. It acts only
 * while that object's SlidingPanel is animating, then branches on the object's kind. A collectible
 * raises taskProgress, marks the matching letter slot or widens the progress bar, and plays the
 * item's audio; taking every item ends the objective. Any other object costs a life, plays an
 * explosion and stops the objects. It then either posts RunnerResumeRunnable after one second or,
 * with no lives left, shows the fragment's modal. All shared state lives on the fragment and its
 * view model.
 */
package app.game.runner.callbacks;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.FragmentManager;

import com.airbnb.lottie.LottieAnimationView;
import com.ralrorix.core.domain.model.completeword.AudioTypeModel;
import com.ralrorix.core.domain.model.runnergame.CollectableItem;
import com.ralrorix.core.domain.model.runnergame.RunnerGameModel;
import com.ralrorix.core.ui.activities.OutLinedTextView;
import com.ralrorix.core.ui.modal.BaseModal;
import com.ralrorix.game.ui.dialog.GameOverDialog;
import com.ralrorix.game.ui.runnergame.RunnerGameFragment;
import com.ralrorix.zallenor.R;

import app.ui.input.DimensionUtils;
import app.animation.ViewExtensionsKt;
import app.ui.extensions.CompleteWordUtils;
import app.game.model.ObjectiveType;
import app.instruction.SlidingPanel;
import app.instruction.SparkleView;
import app.ui.binding3.GameOverlayBinding;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class RunnerOutcomeRunnable implements Runnable {

    /**
     * The moving object whose contact is being settled; its kind chooses the branch below.
     */
    public final SlidingPanel game;
    public final RunnerGameFragment fragment;

    public RunnerOutcomeRunnable(SlidingPanel game, RunnerGameFragment fragment) {
        this.game = game;
        this.fragment = fragment;
    }

    @Override
    public final void run() {

        SlidingPanel game = this.game;

        RunnerGameFragment fragment = this.fragment;


        // A panel that is not animating causes no change at all: no progress, no life lost.
        if (!game.isAnimating()) {
            return;
        }

        // Only kinds with ordinal 0 or 1 are reset; any other kind keeps its panel state. The kind
        // is read again after this switch.
        switch (game.getObjectType().ordinal()) {
            case 0:
                game.reset();
                break;
            case 1:
                game.reset();
                break;
        }

        ObjectKind objectType = game.getObjectType();

        ObjectKind collectible;
        collectible = ObjectKind.COLLECTIBLE;


        // Every kind other than COLLECTIBLE falls through to the obstacle branch.
        if (objectType == collectible) {

            RunnerGameFragment.Companion companion;
            companion = fragment.Companion;

            // Incremented before anything reads it, so below it is a 1-based count: after the
            // first pickup it is 1 and the matching slot is child 0.
            fragment.getViewModel().taskProgress += 1;

            SparkleView characterObject;
            characterObject = fragment.characterObject;

            // Reaching this with characterObject unset throws a lateinit access exception, and the
            // progress already added stays counted.
            if (characterObject == null) {

                Intrinsics.throwUninitializedPropertyAccessException("characterObject");
                throw null;
            }

            LottieAnimationView bottomLottie;
            // The character's bottom animation is shown and played as pickup feedback; a null view
            // is skipped.
            bottomLottie = characterObject.bottomLottie;

            if (bottomLottie != null) {

                ViewExtensionsKt.showView(bottomLottie);
            }

            LottieAnimationView bottomLottieRef;
            bottomLottieRef = characterObject.bottomLottie;

            if (bottomLottieRef != null) {

                bottomLottieRef.playAnimation();
            }

            boolean isCompleteWord = false;

            RunnerGameModel gameModel;
            gameModel = fragment.getViewModel().getGame();

            ObjectiveType objectiveType;
            objectiveType = null;

            // With no game model loaded, the variant stays null, so the progress-bar branch is
            // used.
            if (gameModel != null) {

                objectiveType = gameModel.getGameVariant();
            }

            {


                if (objectiveType == ObjectiveType.COMPLETE_WORD) {
                    isCompleteWord = true;
                }
            }


            // In the complete-word variant, each collectible reveals one child of taskItemsLayout,
            // and that layout is made visible first.
            if (isCompleteWord) { // ## Fill the characters of the letters


                GameOverlayBinding overlay;
                overlay = fragment.viewLifeCycleHelper.value;

                if (overlay != null) {

                    LinearLayoutCompat container;
                    container = overlay.taskItemsLayout;

                    if (container != null) {


                        ViewExtensionsKt.showView(container);
                    }
                }


                GameOverlayBinding overlayBinding;
                overlayBinding = fragment.viewLifeCycleHelper.value;

                if (overlayBinding != null) {

                    ViewGroup container;
                    container = overlayBinding.taskItemsLayout;

                    if (container != null) {

                        int index;
                        index = fragment.getViewModel().taskProgress;

                        View childAt;
                        // taskProgress - 1 selects this pickup's slot: the third collectible marks
                        // child 2. getChildAt returns null for an index out of range, and then no
                        // slot changes.
                        childAt = container.getChildAt(index - 1);

                        if (childAt != null) {

                            // An image slot is revealed by clearing its tint, and a text slot by
                            // setting a fixed highlight colour. Any other child type is left as it
                            // is.
                            if (childAt instanceof AppCompatImageView) {

                                ((AppCompatImageView) childAt).setImageTintList(null);

                            } else {

                                if (childAt instanceof OutLinedTextView) {

                                    ((OutLinedTextView) childAt).setTextColor(Color.parseColor("#FFB000"));
                                }
                            }
                        }

                        ;
                    }
                }
            } else {

                // For other variants, the bar width is taken / total, capped at 1: 3 of 4 items
                // gives 0.75. A missing list leaves the divisor at 1, and an empty list gives a
                // float division by zero whose infinity the cap also brings to 1.
                float progressRatio = fragment.getViewModel().taskProgress;

                    List<CollectableItem> list = fragment.getViewModel().collectibleItems.getValue();

                int size = 1;

                if (list != null) {


                   size = list.size();
                }


                float calculatedProgress;
                float ratio = size;
                calculatedProgress = progressRatio / ratio;

                fragment.setProgressWidth(kotlin.ranges.RangesKt.coerceAtMost(calculatedProgress, 1));
            }


            // Outside tutorial mode, every pickup advances the fragment's tutorialStep by one
            // through onTutorialStep.
            if (!fragment.getViewModel().isTutorialEnabled()) {

                fragment.onTutorialStep(fragment.tutorialStep + 1);
            }

            int progress = fragment.getViewModel().taskProgress;

            boolean enough = false;

                List<CollectableItem> list = fragment.getViewModel().collectibleItems.getValue();

            {


                if (list != null) {

                    int size = list.size();

                    // The objective completes only when the count equals the list size exactly: 4
                    // of 4 completes it, 3 of 4 does not. A null list never completes it.
                    if (progress == size) {

                        enough = true;
                    }
                }
            }


            if (enough) {

                // Objects stop before the final item's audio plays; the objective ends once that
                // audio has finished.
                fragment.stopObjects();

                // currentIndex is advanced before the final item's audio starts, so it already
                // points past this objective when the callback below runs.
                RunnerGameViewModel viewModel = fragment.getViewModel();

                viewModel.setCurrentIndex(viewModel.getCurrentIndex() + 1);

                    List<CollectableItem> itemList = fragment.getViewModel().collectibleItems.getValue();

                if (itemList != null) {

                    // The last item taken sits at taskProgress - 1. getOrNull returns null instead
                    // of throwing when that index is out of range. In that case, or when the item
                    // has no audio, no audio plays and neither completion step in the callback
                    // runs.
                    int index = fragment.getViewModel().taskProgress - 1;

                    CollectableItem collectableItem = kotlin.collections.CollectionsKt.getOrNull(itemList, index);

                    if (collectableItem != null) {

                        AudioTypeModel audioURL = collectableItem.getAudioURL();

                        if (audioURL != null) {


                            // The last objective ends the game with its stars; any other goes on to the next.
                            fragment.playAudioWithFeedback(audioURL, () -> {
                                // The callback returns Unit because playAudioWithFeedback takes a
                                // Kotlin function. The game-over or next-objective choice is made
                                // when playback ends, not when the item was taken.
                                if (fragment.getViewModel().isGameCompleted()) {
                                    fragment.reportStars("single", 1);
                                } else {
                                    fragment.onTracingDone();
                                }
                                return kotlin.Unit.INSTANCE;
                            });
                        }
                    }

                    ;
                }
            } else { // ## Not enough

                    List<CollectableItem> itemList = fragment.getViewModel().collectibleItems.getValue();

                // Below the total, the item's own audio plays with no completion callback, so play
                // simply continues; the same taskProgress - 1 index rule applies.
                if (itemList != null) {

                    int index;
                    index = fragment.getViewModel().taskProgress;

                    CollectableItem collectableItem;
                    collectableItem = kotlin.collections.CollectionsKt.getOrNull(itemList, index - 1);


                    if (collectableItem != null) {

                        AudioTypeModel audioURL = collectableItem.getAudioURL();

                        if (audioURL != null) {


                            fragment.playAudioWithFeedback(audioURL, null);
                        }
                    }
                }
                ;
            }
        } else { // ## Obstacle Case


            // setLivesText receives one less than the current lives. The resume-or-game-over
            // choice below reads fragment.lives afterwards.
            fragment.setLivesText(fragment.lives - 1);


            SparkleView characterObject;
            characterObject = fragment.characterObject;

            if (characterObject == null) {

                Intrinsics.throwUninitializedPropertyAccessException("characterObject");
                throw null;
            }

            LottieAnimationView view;
            view = characterObject.topLottie;

            if (view != null) {

                // The top animation is switched to the explosion clip before it is played, so the
                // hit shows the explosion rather than the previous clip.
                view.setAnimation(R.raw.explosion_15);
            }


            LottieAnimationView characterObjectTopLottie;
            characterObjectTopLottie = characterObject.topLottie;

            if (characterObjectTopLottie != null) {

                characterObjectTopLottie.playAnimation();
            }


            // Objects stop in both outcomes, whether the run resumes after the delay or ends.
            fragment.stopObjects();


            if (fragment.lives > 0) {

                Context completeWordUtilsI;
                completeWordUtilsI = fragment.requireContext();

                int raw;
                raw = R.raw.wrong_selection;

                // Plays the wrong-selection sound through the fragment's ExoPlayer, leaving the
                // remaining arguments at their defaults.
                CompleteWordUtils.playAudio(fragment, DimensionUtils.getRawUri(completeWordUtilsI, raw), fragment.getExoPlayer(), null, 4, null);


                GameOverlayBinding overlay;
                overlay = fragment.viewLifeCycleHelper.value;

                FrameLayout frameEnd;

                {

                    if (overlay != null) {

                        frameEnd = overlay.frameEnd;

                        if (frameEnd != null) {


                            // frameEnd is disabled here and re-enabled only by
                            // RunnerResumeRunnable, so it takes no clicks during the pause.
                            frameEnd.setEnabled(false);
                        }
                    }
                }


                Handler getHandler;
                getHandler = fragment.getSecondaryHandler();

                long delayMillis = 1000l;

                // The resume waits 1000 ms on the secondary handler, and RunnerResumeRunnable then
                // waits another 1000 ms before restarting the animation loop, about two seconds in
                // all.
                getHandler.postDelayed(new RunnerResumeRunnable(fragment), delayMillis);

            } else { // ## Game Over


                RunnerGameViewModel viewModel;
                viewModel = fragment.getViewModel();

                // The score is incremented by one when the last life is lost, before the modal is
                // shown.
                viewModel.score += 1;


                FragmentManager fragmentManager;
                fragmentManager = fragment.getChildFragmentManager();

                BaseModal value;
                value = fragment.getTalkManager();

                boolean show;
                // showNow runs only if the modal is not already added and the fragment is resumed.
                // A second hit therefore does not try to add the same dialog fragment again, and
                // no dialog is shown outside the resumed state.
                show = !value.isAdded() && fragment.isResumed();


                if (show) {

                    BaseModal value2;
                    value2 = fragment.getTalkManager();

                    FragmentManager fragmentManager2;
                    fragmentManager2 = fragment.getChildFragmentManager();

                    value2.showNow(fragmentManager2);
                }
            }
        }
    }
}
