/*
 * Reacts to changes in the per-task load states and drives the runner game screen from them. The
 * observed value is a map from task index to LoadState, and only the entry for the view model's
 * current index matters. LOADING switches the player state and shows the middle frame. LOADED
 * hides that frame, resets lives, sets up the background on the first task, fills the instruction
 * view, plays its audio and rebuilds the task item bar. Views are fetched through
 * viewLifeCycleHelper.value each time, and a null binding skips that step rather than failing.
 */
package app.game.runner.callbacks;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.Observer;

import app.image.ImageLoader;
import app.ui.input.DimensionUtils;
import app.animation.ViewExtensionsKt;
import app.game.model.SpriteType;
import app.game.model.LoadState;
import app.game.model.ObjectiveType;
import app.game.model.PlayerState;
import app.instruction.IgnoreErrorHandler;
import app.instruction.PlayOnceLottie;
import app.ui.binding3.GameOverlayBinding;
import app.resource.GameResourceModel;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.RenderMode;
import com.ralrorix.core.domain.model.runnergame.CollectableItem;
import com.ralrorix.core.domain.model.runnergame.RunnerGameModel;
import com.ralrorix.core.domain.model.runnergame.RunnerGameTaskModel;
import com.ralrorix.core.ui.activities.OutLinedTextView;
import com.ralrorix.game.ui.runnergame.RunnerGameFragment;
import com.ralrorix.game.ui.view.GameInstructionView;
import com.ralrorix.zallenor.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class RunnerStateObserver implements Observer {
    public final RunnerGameFragment fragment;

    public RunnerStateObserver(RunnerGameFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object it) {
        RunnerGameFragment owner = fragment;
        // The cast assumes the observed value is a Map keyed by Integer task index; any other type
        // fails with ClassCastException.
        Map loadMap = (Map) it;
        // A missing entry for the current index becomes -1, so no case matches and nothing
        // changes; states other than LOADING and LOADED are ignored the same way.
        LoadState load = (LoadState) loadMap.get(Integer.valueOf(owner.getViewModel().getCurrentIndex()));
        switch (load == null ? -1 : load.ordinal()) {
            case 0: // LOADING
                // The state change happens even when the view binding is gone.
                owner.getViewModel().setState(PlayerState.LOADING);
                GameOverlayBinding gameOverlayBinding = owner.viewLifeCycleHelper.value;
                View view = gameOverlayBinding != null ? gameOverlayBinding.frameMiddle : null;
                if (view != null) {
                    // The middle frame is shown while the task loads.
                    view.setVisibility(View.VISIBLE);
                    return;
                }
                return;
            case 1: // LOADED
                GameOverlayBinding gameOverlayBinding2 = owner.viewLifeCycleHelper.value;
                View view2 = gameOverlayBinding2 != null ? gameOverlayBinding2.frameMiddle : null;
                if (view2 != null) {
                    // The middle frame is hidden once the task has loaded.
                    view2.setVisibility(View.GONE);
                }
                // COMPLETE_WORD is the one variant handled separately below. It takes its
                // instruction item from the task's instructionImageURL and lists every collectible
                // item in the task bar. Any other variant uses deduplicated collectible items and
                // COLLECT_N.
                ObjectiveType uniqueObjectiveType = ObjectiveType.COMPLETE_WORD;
                // Lives text resets to 3 on every task load, not only the first.
                owner.setLivesText(3);
                // Background setup runs only for the first task (index 0), so later task loads
                // leave the top animation as it is.
                if (owner.getViewModel().getCurrentIndex() == 0) {
                    List<Map<String, GameResourceModel>> resourceMaps = owner.getViewModel().getResourceMaps().getValue();
                    String backgroundUrl = null;
                    if (resourceMaps != null) {
                        // The background URL comes from the first resource map only, using the
                        // first BACKGROUND asset in its values' iteration order. With no maps, no
                        // such asset or a null URL, the whole animation step is skipped.
                        Map<String, GameResourceModel> firstResources = CollectionsKt.firstOrNull(resourceMaps);
                        if (firstResources != null) {
                            Collection<GameResourceModel> resources = firstResources.values();
                            if (resources != null) {
                                GameResourceModel background = null;
                                for (GameResourceModel resource : resources) {
                                    if (resource.getAssetType() == SpriteType.BACKGROUND) {
                                        background = resource;
                                        break;
                                    }
                                }
                                if (background != null) {
                                    backgroundUrl = background.getUrl();
                                }
                            }
                        }
                    }
                    if (backgroundUrl != null) {
                        GameOverlayBinding gameOverlayBinding3 = owner.viewLifeCycleHelper.value;
                        LottieAnimationView lottieAnimationView = gameOverlayBinding3 != null ? gameOverlayBinding3.animationTop : null;
                        if (lottieAnimationView != null) {
                            // The URL is loaded into the top Lottie view before any looping
                            // settings are applied.
                            ImageLoader.loadAnimationDefault(lottieAnimationView, backgroundUrl, null, null, 6);
                        }
                        Context requireContext = owner.requireContext();
                        // Only devices above this threshold loop the background animation
                        if (DimensionUtils.getTotalMemory(requireContext) > 3500000000L) {
                            GameOverlayBinding gameOverlayBinding4 = owner.viewLifeCycleHelper.value;
                            LottieAnimationView lottieAnimationView2 = gameOverlayBinding4 != null ? gameOverlayBinding4.animationTop : null;
                            if (lottieAnimationView2 != null) {
                                lottieAnimationView2.setRepeatMode(1);
                            }
                            GameOverlayBinding gameOverlayBinding5 = owner.viewLifeCycleHelper.value;
                            LottieAnimationView lottieAnimationView3 = gameOverlayBinding5 != null ? gameOverlayBinding5.animationTop : null;
                            if (lottieAnimationView3 != null) {
                                lottieAnimationView3.setRepeatCount(-1);
                            }
                            GameOverlayBinding gameOverlayBinding6 = owner.viewLifeCycleHelper.value;
                            LottieAnimationView lottieAnimationView4 = gameOverlayBinding6 != null ? gameOverlayBinding6.animationTop : null;
                            if (lottieAnimationView4 != null) {
                                lottieAnimationView4.playAnimation();
                            }
                        }
                        GameOverlayBinding gameOverlayBinding7 = owner.viewLifeCycleHelper.value;
                        LottieAnimationView lottieAnimationView5 = gameOverlayBinding7 != null ? gameOverlayBinding7.animationTop : null;
                        if (lottieAnimationView5 != null) {
                            // Hardware rendering is requested whatever the device memory.
                            lottieAnimationView5.setRenderMode(RenderMode.HARDWARE);
                        }
                    }
                    // speakCharacterText runs on the first task even when no background was found.
                    owner.speakCharacterText();
                }
                // The current task is looked up by index with getOrNull, so a missing game, a null
                // task list or an out-of-range index gives null and skips the instruction block.
                RunnerGameModel gameModel = owner.getViewModel().getGame();
                RunnerGameTaskModel taskModel;
                if (gameModel == null) {
                    taskModel = null;
                } else {
                    List<RunnerGameTaskModel> tasks = gameModel.getTasks();
                    if (tasks == null) {
                        taskModel = null;
                    } else {
                        taskModel = CollectionsKt.getOrNull(tasks, owner.getViewModel().getCurrentIndex());
                    }
                }
                Unit shownInstructions;
                if (taskModel != null) {
                    // itemValueMap maps an item kind key to the URL or text shown for it; its
                    // entries become the instruction view's children in insertion order.
                    LinkedHashMap itemValueMap = new LinkedHashMap();
                    RunnerGameModel currentModel = owner.getViewModel().getGame();
                    if ((currentModel == null ? null : currentModel.getGameVariant()) == uniqueObjectiveType) {
                        // A missing resourceType adds no entry; a missing url becomes "".
                        String resourceType = taskModel.getInstructionImageURL().get("resourceType");
                        String url = taskModel.getInstructionImageURL().get("url");
                        if (resourceType != null) {
                            itemValueMap.put(resourceType, url == null ? "" : url);
                        }
                    } else {
                        Iterable<CollectableItem> collectibleItems = taskModel.getCollectibleItems();
                        // Items are deduplicated on imageUrl concatenated with value, keeping the
                        // first of each pair.
                        Set<String> seen = new HashSet<>();
                        List<CollectableItem> distinctItems = new ArrayList<>();
                        for (CollectableItem item : collectibleItems) {
                            if (seen.add(Intrinsics.stringPlus(item.getImageUrl(), item.getValue()))) {
                                distinctItems.add(item);
                            }
                        }
                        for (CollectableItem item : distinctItems) {
                            // Because the map is keyed by type, a later item of the same type
                            // replaces an earlier one but keeps its position. For example,
                            // alphanum items "A" then "B" leave one entry, alphanum → "B". Image
                            // items store their image URL, and all others store their value.
                            itemValueMap.put(item.getType(), Intrinsics.areEqual(item.getType(), "image") ? item.getImageUrl() : item.getValue());
                        }
                    }
                    GameOverlayBinding gameOverlayBinding8 = owner.viewLifeCycleHelper.value;
                    GameInstructionView gameInstructionView = gameOverlayBinding8 != null ? gameOverlayBinding8.instructionLayout : null;
                    if (gameInstructionView != null) {
                        String instructionString = taskModel.getInstructionString();
                        if (instructionString == null) {
                            instructionString = "";
                        }
                        ViewExtensionsKt.showView(gameInstructionView);
                        // The instruction view's lateinit children must be inflated; a null one
                        // throws the Kotlin uninitialized-property exception naming it.
                        ImageButton imageButton = gameInstructionView.continueButton;
                        if (imageButton == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("continueButton");
                            throw null;
                        }
                        ViewExtensionsKt.hideView(imageButton);
                        LottieAnimationView lottieAnimationView6 = gameInstructionView.instructionsLottie;
                        if (lottieAnimationView6 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("instructionsLottie");
                            throw null;
                        }
                        ViewExtensionsKt.hideView(lottieAnimationView6);
                        TextView textView = gameInstructionView.instructionsTv;
                        if (textView == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("instructionsTv");
                            throw null;
                        }
                        textView.setText(instructionString);
                        ViewGroup viewGroup = gameInstructionView.instructionsItemsLayout;
                        if (viewGroup == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("instructionItemsLayout");
                            throw null;
                        }
                        viewGroup.removeAllViews();
                        // Item width is 60% of the screen width minus 16dp, split evenly across
                        // the entries, minus 8dp per item. For example, a 1080 px screen with
                        // three entries, where dpToPx(16) is 48 and dpToPx(8) is 24, gives (648 −
                        // 48) / 3 − 24 = 176 px. With no entries the result is unused, because no
                        // child is added.
                        int itemSize = (int) (((((double) gameInstructionView.getContext().getResources().getDisplayMetrics().widthPixels) * 0.6d) - ((double) DimensionUtils.dpToPx(16))) / ((double) itemValueMap.size()) - ((double) DimensionUtils.dpToPx(8)));
                        ViewGroup viewGroup2 = gameInstructionView.instructionsItemsLayout;
                        if (viewGroup2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("instructionItemsLayout");
                            throw null;
                        }
                        viewGroup2.removeAllViews();
                        for (Map.Entry entry : (Set<Map.Entry>) itemValueMap.entrySet()) {
                            String str = (String) entry.getKey();
                            String str2 = (String) entry.getValue();
                            View childView = null;
                            // Each key picks a view type: lottie loads an animation with
                            // IgnoreErrorHandler and a PlayOnceLottie listener, image loads a
                            // picture with 8dp horizontal padding, and alphanum shows the value as
                            // outlined text.
                            if (Intrinsics.areEqual(str, "lottie")) {
                                LottieAnimationView lottieChild = new LottieAnimationView(gameInstructionView.getContext());
                                ImageLoader.loadAnimation(lottieChild, str2, IgnoreErrorHandler.INSTANCE, new PlayOnceLottie(lottieChild));
                                childView = lottieChild;
                            } else if (Intrinsics.areEqual(str, "image")) {
                                Context context = gameInstructionView.getContext();
                                AppCompatImageView imageChild = new AppCompatImageView(context, null);
                                ImageLoader.loadImageDefault(imageChild, str2, null, null, 6);
                                imageChild.setPadding(DimensionUtils.dpToPx(8), 0, DimensionUtils.dpToPx(8), 0);
                                childView = imageChild;
                            } else if (Intrinsics.areEqual(str, "alphanum")) {
                                Context context = gameInstructionView.getContext();
                                OutLinedTextView outlinedTextView = new OutLinedTextView(context);
                                // String.valueOf turns a null value into the text "null".
                                outlinedTextView.setText(String.valueOf(str2));
                                outlinedTextView.setTypeface(ResourcesCompat.getFont(outlinedTextView.getContext(), R.font.fredokaone_regular));
                                // Text alignment 4 is View.TEXT_ALIGNMENT_CENTER, matching the
                                // centre gravity; text colour -1 is opaque white.
                                outlinedTextView.setTextAlignment(4);
                                outlinedTextView.setGravity(Gravity.CENTER);
                                outlinedTextView.setStrokeColour(Color.parseColor("#FFB000"));
                                outlinedTextView.setStrokeWidth(5.0f);
                                outlinedTextView.setTextColor(-1);
                                outlinedTextView.setTextSize(32.0f);
                                childView = outlinedTextView;
                            }
                            // Any other key leaves childView null, which throws the
                            // uninitialized-property exception and stops building the row.
                            if (childView == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("childView");
                                throw null;
                            }
                            // Width is itemSize and height is -1 (MATCH_PARENT), so each item
                            // fills the row's height.
                            childView.setLayoutParams(new LinearLayoutCompat.LayoutParams(itemSize, -1));
                            ViewGroup viewGroup3 = gameInstructionView.instructionsItemsLayout;
                            if (viewGroup3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("instructionItemsLayout");
                                throw null;
                            }
                            viewGroup3.addView(childView);
                        }
                    }
                    GameOverlayBinding gameOverlayBindingInstructions = owner.viewLifeCycleHelper.value;
                    GameInstructionView instructionView;
                    // Starting the instruction audio marks the instructions as shown; without a
                    // binding or instruction view, shownInstructions stays null.
                    if (gameOverlayBindingInstructions != null && (instructionView = gameOverlayBindingInstructions.instructionLayout) != null) {
                        instructionView.playAudioSequence(taskModel.getInstructions());
                        shownInstructions = Unit.INSTANCE;
                    } else {
                        shownInstructions = null;
                    }
                } else {
                    shownInstructions = null;
                }
                // The game start is scheduled here only when no instruction audio was started,
                // that is, when there is no current task or no instruction view.
                if (shownInstructions == null) {
                    owner.scheduleAnimationStart(true);
                }
                GameOverlayBinding gameOverlayBinding9 = owner.viewLifeCycleHelper.value;
                ViewGroup viewGroup4 = gameOverlayBinding9 != null ? gameOverlayBinding9.taskItemsLayout : null;
                if (viewGroup4 != null) {
                    // The task item bar is emptied on each LOADED state before the current task's
                    // items are added, so items from the previous task do not remain.
                    viewGroup4.removeAllViews();
                }
                RunnerGameModel gameModel2 = owner.getViewModel().getGame();
                // For COMPLETE_WORD the divider is hidden, the layout background removed and the
                // bar shown. Every collectible item is then added as-is, duplicates included.
                if ((gameModel2 == null ? null : gameModel2.getGameVariant()) == uniqueObjectiveType) {
                    GameOverlayBinding gameOverlayBinding10 = owner.viewLifeCycleHelper.value;
                    View view3 = gameOverlayBinding10 != null ? gameOverlayBinding10.divider : null;
                    if (view3 != null) {
                        ViewExtensionsKt.hideView(view3);
                    }
                    GameOverlayBinding gameOverlayBinding11 = owner.viewLifeCycleHelper.value;
                    ViewGroup layout = gameOverlayBinding11 != null ? gameOverlayBinding11.layout : null;
                    if (layout != null) {
                        layout.setBackground(null);
                    }
                    GameOverlayBinding gameOverlayBinding12 = owner.viewLifeCycleHelper.value;
                    LinearLayoutCompat linearLayoutCompat = gameOverlayBinding12 != null ? gameOverlayBinding12.taskItemsLayout : null;
                    if (linearLayoutCompat != null) {
                        ViewExtensionsKt.showView(linearLayoutCompat);
                    }
                    RunnerGameModel gameModel3 = owner.getViewModel().getGame();
                    RunnerGameTaskModel taskModel2;
                    if (gameModel3 == null) {
                        taskModel2 = null;
                    } else {
                        List<RunnerGameTaskModel> tasks = gameModel3.getTasks();
                        if (tasks == null) {
                            taskModel2 = null;
                        } else {
                            taskModel2 = CollectionsKt.getOrNull(tasks, owner.getViewModel().getCurrentIndex());
                        }
                    }
                    if (taskModel2 != null) {
                        Iterable<CollectableItem> collectibleItems = taskModel2.getCollectibleItems();
                        if (collectibleItems != null) {
                            // Items reach addCollectibleView in their list order.
                            for (CollectableItem element : collectibleItems) {
                                owner.addCollectibleView(element, uniqueObjectiveType);
                            }
                        }
                    }
                } else {
                    RunnerGameModel gameModel4 = owner.getViewModel().getGame();
                    RunnerGameTaskModel taskModel3;
                    if (gameModel4 == null) {
                        taskModel3 = null;
                    } else {
                        List<RunnerGameTaskModel> tasks = gameModel4.getTasks();
                        if (tasks == null) {
                            taskModel3 = null;
                        } else {
                            taskModel3 = CollectionsKt.getOrNull(tasks, owner.getViewModel().getCurrentIndex());
                        }
                    }
                    if (taskModel3 != null) {
                        Iterable<CollectableItem> collectibleItems = taskModel3.getCollectibleItems();
                        if (collectibleItems != null) {
                            Set<String> seen = new HashSet<>();
                            List<CollectableItem> distinctItems = new ArrayList<>();
                            for (CollectableItem item : collectibleItems) {
                                // Other variants deduplicate on value followed by imageUrl, the
                                // reverse of the key used for the instruction items, and add each
                                // distinct item as COLLECT_N.
                                if (seen.add(Intrinsics.stringPlus(item.getValue(), item.getImageUrl()))) {
                                    distinctItems.add(item);
                                }
                            }
                            for (CollectableItem item : distinctItems) {
                                owner.addCollectibleView(item, ObjectiveType.COLLECT_N);
                            }
                        }
                    }
                }
        }
    }
}
