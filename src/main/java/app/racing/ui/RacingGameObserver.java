/*
 * Reacts to a published map of task index to LoadState, acting only on the entry for the view
 * model's current task index. While that entry is LOADING it shows the centre frame. Once it is
 * LOADED, it rebuilds the footer from the view model's operators and the container from its
 * options. Then, while no selected index is set, it loads the background animation, the two
 * character animations, the overlay and the opening audio prompt. Every view access re-reads the
 * fragment's binding and null-checks it, so each step is skipped on its own when the binding or
 * the view is absent.
 */
package app.racing.ui;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.Observer;

import com.airbnb.lottie.RenderMode;
import com.ralrorix.core.domain.model.ResourceType;
import com.ralrorix.core.domain.model.completeword.AudioTypeModel;
import com.ralrorix.core.domain.model.racinggame.RacingGameCharacter;
import com.ralrorix.core.domain.model.racinggame.RacingGameItemResourceType;
import com.ralrorix.core.domain.model.racinggame.RacingGameModel;
import com.ralrorix.core.domain.model.racinggame.RacingGameOperator;
import com.ralrorix.core.domain.model.racinggame.RacingGameOption;
import com.ralrorix.game.ui.racinggame.RacingGameFragment;
import com.ralrorix.zallenor.R;

import app.ui.input.DimensionUtils;
import app.animation.ViewExtensionsKt;
import app.ui.extensions.CompleteWordUtils;
import app.game.model.LoadState;
import app.image.ImageLoader;
import app.ui.binding3.GameScreenBinding;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Holds the fragment whose view model and binding every callback reads; the constructor sets it
 * once.
 */
public final class RacingGameObserver implements Observer {
    public final RacingGameFragment fragment;

    @Override
    public final void onChanged(Object it) {
        RacingGameFragment racingGameFragment = this.fragment;
        int i = RacingGameFragment.NO_INDEX;
        Intrinsics.checkNotNullParameter(racingGameFragment, "this$0");
        // The argument is cast to a Map and indexed by currentTaskIndex. A missing entry gives
        // null and the callback does nothing, as does any state other than LOADED or LOADING.
        LoadState loadState = (LoadState) ((Map) it).get(racingGameFragment.getViewModel().currentTaskIndex);
        if (loadState != null) {
            if (loadState == LoadState.LOADED) {
                GameScreenBinding binding = racingGameFragment.viewLifeCycleHelper.value;
                View frameCenter = binding == null ? null : binding.frameCenter;
                if (frameCenter != null) {
                    // GONE hides the centre frame once the task has loaded.
                    // LOADING sets it back to VISIBLE.
                    frameCenter.setVisibility(View.GONE);
                }
                RacingGameFragment fragment = this.fragment;
                Context context = fragment.getContext();
                if (context != null) {
                    GameScreenBinding binding2 = fragment.viewLifeCycleHelper.value;
                    // The footer is emptied first so that a repeated LOADED callback does not
                    // stack a new set of operator views on top of the old ones.
                    if (binding2 != null && binding2.footer != null) {
                        binding2.footer.removeAllViews();
                    }
                    // For the first task (index 0) the emptied footer is also passed to
                    // makeInvisible; the options container below is treated the same way.
                    if (fragment.getViewModel().currentTaskIndex == 0) {
                        GameScreenBinding binding3 = fragment.viewLifeCycleHelper.value;
                        if (binding3 != null && binding3.footer != null) {
                            ViewExtensionsKt.makeInvisible(binding3.footer);
                        }
                    }
                    View itemView = null;
                    List<RacingGameOperator> operators = (List<RacingGameOperator>) fragment.getViewModel().operators.getValue();
                    if (operators != null) {
                        Iterator iterator = operators.iterator();
                        while (iterator.hasNext()) {
                            RacingGameOperator racingGameOperator = (RacingGameOperator) iterator.next();
                            String type = racingGameOperator.getType();
                            // Operators whose type equals the IMAGE value become image views and
                            // those equal to TEXT become text views; any other type leaves
                            // itemView null and adds nothing.
                            if (Intrinsics.areEqual(type, RacingGameItemResourceType.IMAGE.getValue())) {
                                AppCompatImageView appCompatImageView = new AppCompatImageView(context, null);
                                double d = (double) context.getResources().getDisplayMetrics().heightPixels;
                                double d2 = d * 0.2d;
                                double widthMultiplier = racingGameOperator.getWidthMultiplier();
                                // Height is 20% of the screen height in pixels, and width is half
                                // of that times the operator's width multiplier. On a 2000 px tall
                                // screen with multiplier 1.5, this gives a height of 400 px and a
                                // width of 400 × 1.5 × 0.5 = 300 px, both truncated to int.
                                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams((int) (d2 * widthMultiplier * 0.5d), (int) d2);
                                layoutParams.setMargins(DimensionUtils.dpToPx(8), 0, DimensionUtils.dpToPx(8), 0);
                                appCompatImageView.setLayoutParams(layoutParams);
                                ImageLoader.loadImage(appCompatImageView, racingGameOperator.getValue(), null, null, false, 14);
                                appCompatImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                                itemView = appCompatImageView;
                            } else if (Intrinsics.areEqual(type, RacingGameItemResourceType.TEXT.getValue())) {
                                AppCompatTextView appCompatTextView = new AppCompatTextView(context, null);
                                // -2 and -1 are WRAP_CONTENT and MATCH_PARENT, so the text is as
                                // wide as its content and fills the footer's height.
                                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-2, -1);
                                int c = DimensionUtils.dpToPx(8);
                                layoutParams.setMargins(c, c, c, c);
                                appCompatTextView.setLayoutParams(layoutParams);
                                appCompatTextView.setTextColor(context.getColor(R.color.white));
                                // A space on each side pads the operator text beyond its glyphs.
                                appCompatTextView.setText(" " + racingGameOperator.getValue() + " ");
                                // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so 32 scales with the
                                // user's font size.
                                appCompatTextView.setTextSize(2, 32.0f);
                                appCompatTextView.setTypeface(ResourcesCompat.getFont(context, R.font.fredokaone_regular));
                                appCompatTextView.setGravity(Gravity.CENTER);
                                itemView = appCompatTextView;
                            } else {
                                itemView = null;
                            }
                            // The binding is looked up again before adding, and the view is
                            // dropped if the binding or footer is gone by then.
                            if (itemView != null) {
                                GameScreenBinding binding4 = fragment.viewLifeCycleHelper.value;
                                if (binding4 != null && binding4.footer != null) {
                                    binding4.footer.addView(itemView);
                                }
                            }
                        }
                    }
                }
                Context context2 = fragment.getContext();
                if (context2 != null) {
                    GameScreenBinding binding5 = fragment.viewLifeCycleHelper.value;
                    if (binding5 != null && binding5.container != null) {
                        // Clearing the container first keeps only the current task's options on
                        // screen.
                        binding5.container.removeAllViews();
                    }
                    if (fragment.getViewModel().currentTaskIndex == 0) {
                        GameScreenBinding binding6 = fragment.viewLifeCycleHelper.value;
                        if (binding6 != null && binding6.container != null) {
                            ViewExtensionsKt.makeInvisible(binding6.container);
                        }
                    }
                    List<RacingGameOption> options = (List<RacingGameOption>) fragment.getViewModel().options.getValue();
                    if (options != null) {
                        Iterator iterator = options.iterator();
                        while (iterator.hasNext()) {
                            RacingGameOption racingGameOption = (RacingGameOption) iterator.next();
                            FrameLayout frameLayout = new FrameLayout(context2);
                            double d3 = (double) context2.getResources().getDisplayMetrics().heightPixels;
                            double d4 = d3 * 0.2d;
                            // Each option is a square tile 20% of the screen height on both sides,
                            // for example 400 × 400 px on a 2000 px tall screen, with 8 dp padding
                            // inside.
                            frameLayout.setLayoutParams(new LinearLayout.LayoutParams((int) d4, (int) d4));
                            frameLayout.setPadding(DimensionUtils.dpToPx(8), DimensionUtils.dpToPx(8), DimensionUtils.dpToPx(8), DimensionUtils.dpToPx(8));
                            // Each tile gets its own listener built with the fragment and the
                            // option that tile shows.
                            frameLayout.setOnClickListener(new OptionClickListener(fragment, racingGameOption));
                            AppCompatImageView appCompatImageView = new AppCompatImageView(context2, null);
                            appCompatImageView.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
                            ImageLoader.setImageUrl(appCompatImageView, racingGameOption.getImageUrl(), null, null, 6);
                            appCompatImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                            AppCompatTextView appCompatTextView = new AppCompatTextView(context2, null);
                            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, -1);
                            int c3 = DimensionUtils.dpToPx(8);
                            layoutParams.setMargins(c3, c3, c3, c3);
                            appCompatTextView.setLayoutParams(layoutParams);
                            appCompatTextView.setIncludeFontPadding(false);
                            appCompatTextView.setGravity(Gravity.CENTER);
                            appCompatTextView.setTextColor(context2.getColor(R.color.white));
                            appCompatTextView.setText(racingGameOption.getText());
                            appCompatTextView.setTextSize(2, 32.0f);
                            appCompatTextView.setTypeface(ResourcesCompat.getFont(context2, (int) R.font.fredokaone_regular));
                            // The image is added before the text, so the text, which fills the
                            // same frame within 8 dp margins, is drawn on top of the image.
                            frameLayout.addView(appCompatImageView);
                            frameLayout.addView(appCompatTextView);
                            GameScreenBinding binding7 = fragment.viewLifeCycleHelper.value;
                            if (binding7 != null && binding7.container != null) {
                                binding7.container.addView(frameLayout);
                            }
                        }
                    }
                }
                // The background, overlay, character animations and audio prompt are set up only
                // while the view model's selectedIndex is null. Otherwise a LOADED callback only
                // rebuilds the footer and the options.
                if (fragment.getViewModel().selectedIndex == null) {
                    RacingGameModel racingGameModel = fragment.getViewModel().model;
                    if (racingGameModel != null) {
                        ResourceType backgroundUrl = racingGameModel.getBackgroundUrl();
                        if (backgroundUrl != null) {
                            GameScreenBinding binding8 = fragment.viewLifeCycleHelper.value;
                            if (binding8 != null && binding8.animation != null) {
                                // The background is a Lottie animation loaded from the model's
                                // background URL. Nothing is loaded, looped or given a render mode
                                // when the model or its background is null.
                                ImageLoader.loadLottieUrl(binding8.animation, backgroundUrl.getUrl(), null, null, 6);
                            }
                            Context requireContext = fragment.requireContext();
                            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                            // The background loops only when getTotalMemory reports more than
                            // 3,500,000,000. Repeat mode 1 restarts from the beginning and repeat
                            // count -1 repeats without end; otherwise the animation's existing
                            // repeat settings stay.
                            if (DimensionUtils.getTotalMemory(requireContext) > 3500000000L) {
                                GameScreenBinding binding9 = fragment.viewLifeCycleHelper.value;
                                if (binding9 != null && binding9.animation != null) {
                                    binding9.animation.setRepeatMode(1);
                                }
                                GameScreenBinding binding10 = fragment.viewLifeCycleHelper.value;
                                if (binding10 != null && binding10.animation != null) {
                                    binding10.animation.setRepeatCount(-1);
                                }
                            }
                            GameScreenBinding binding11 = fragment.viewLifeCycleHelper.value;
                            if (binding11 != null && binding11.animation != null) {
                                // Hardware rendering is applied to every loaded background,
                                // whether it loops or not.
                                binding11.animation.setRenderMode(RenderMode.HARDWARE);
                            }
                        }
                    }
                    GameScreenBinding binding12 = fragment.viewLifeCycleHelper.value;
                    if (binding12 != null && binding12.overlay != null) {
                        ViewExtensionsKt.showView(binding12.overlay);
                    }
                    GameScreenBinding binding13 = fragment.viewLifeCycleHelper.value;
                    if (binding13 != null && binding13.animationTop != null) {
                        RacingGameModel racingGameModel2 = fragment.getViewModel().model;
                        List<RacingGameCharacter> characters = racingGameModel2 == null ? null : racingGameModel2.getCharacters();
                        // The top animation takes the first character and the bottom the second.
                        // getOrNull returns null for a missing index, so with fewer than two
                        // characters the animation gets a null URL instead of throwing.
                        RacingGameCharacter character = characters == null ? null : CollectionsKt.getOrNull(characters, 0);
                        binding13.animationTop.setAnimationFromUrl(character == null ? null : character.getUrl());
                    }
                    GameScreenBinding binding14 = fragment.viewLifeCycleHelper.value;
                    if (binding14 != null && binding14.animationBottom != null) {
                        RacingGameModel racingGameModel3 = fragment.getViewModel().model;
                        List<RacingGameCharacter> characters = racingGameModel3 == null ? null : racingGameModel3.getCharacters();
                        RacingGameCharacter character = characters == null ? null : CollectionsKt.getOrNull(characters, 1);
                        binding14.animationBottom.setAnimationFromUrl(character == null ? null : character.getUrl());
                    }
                    RacingGameModel racingGameModel4 = fragment.getViewModel().model;
                    if (racingGameModel4 != null) {
                        AudioTypeModel audioTypeModel = racingGameModel4.getAvatarSelectionPromptInstructions();
                        if (audioTypeModel != null) {
                            // The avatar selection prompt plays last, and only when the model
                            // exists and carries one.
                            CompleteWordUtils.playAudio(fragment, audioTypeModel, null, 2, null);
                        }
                    }
                }
            } else if (loadState == LoadState.LOADING) {
                racingGameFragment.getViewModel();
                GameScreenBinding binding15 = racingGameFragment.viewLifeCycleHelper.value;
                View frameCenter15 = binding15 == null ? null : binding15.frameCenter;
                if (frameCenter15 != null) {
                    frameCenter15.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * The observer is bound to one fragment for its whole life; no other code in this class sets
     * the field.
     */
    public RacingGameObserver(RacingGameFragment racingGameFragment) {
        this.fragment = racingGameFragment;
    }
}
