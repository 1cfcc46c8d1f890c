/*
 * Starts a race once a player slot has been chosen. It removes the overlay, loads the chosen
 * character's animation and progress image on the left and the other character on the right, and
 * shows the tutorial instructions from an asset pack. It then reveals the container and footer and
 * loads the options and question background images. Most views come from the fragment's current
 * binding, which is read again and null-checked at each step; only the overlay removal uses the
 * binding captured at construction.
 */
package app.racing.ui;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.play.core.assetpacks.AssetPackManager;
import com.ralrorix.core.domain.model.completeword.AudioTypeModel;
import com.ralrorix.core.domain.model.racinggame.RacingGameCharacter;
import com.ralrorix.core.domain.model.racinggame.RacingGameModel;
import com.ralrorix.core.domain.model.racinggame.RacingGameUIConfiguration;
import com.ralrorix.game.ui.racinggame.RacingGameFragment;
import com.ralrorix.game.ui.view.GameInstructionView;

import app.ui.input.DimensionUtils;
import app.animation.ViewExtensionsKt;
import app.data.AssetSource;
import app.ui.binding3.GameScreenBinding;
import app.image.ImageLoader;

import kotlin.Unit;

import java.io.File;
import java.util.List;
import java.util.Objects;

import androidx.fragment.app.FragmentActivity;

public final class RacingGameStartClickListener implements View.OnClickListener {
    public final RacingGameFragment fragment;
    public final GameScreenBinding binding;

    public RacingGameStartClickListener(RacingGameFragment fragment, GameScreenBinding binding) {
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        RacingGameFragment fragment = this.fragment;
        GameScreenBinding binding = this.binding;
        int noIndex = RacingGameFragment.NO_INDEX;
        Unit started = null;
        // A null selectedIndex means neither player slot has been tapped. In that case the whole
        // setup is skipped and only the toast at the end runs.
        Number number = fragment.getViewModel().selectedIndex;
        if (number != null) {
            number.intValue();
            // Removes the overlay view from the root through the binding held by this listener.
            binding.root.removeViewInLayout(binding.overlay);
            Integer num = fragment.getViewModel().selectedIndex;
            // Falls back to index 0 if the field reads null on this second access.
            if (num == null) {
                num = 0;
            }
            RacingGameModel racingGameModel = fragment.getViewModel().model;
            if (racingGameModel != null) {
                List<RacingGameCharacter> characters = racingGameModel.getCharacters();
                if (characters != null) {
                    // The index is 0 or 1 as set by the player click listeners. get throws
                    // IndexOutOfBoundsException if the list is shorter than that.
                    RacingGameCharacter racingGameCharacter = characters.get(num.intValue());
                    if (racingGameCharacter != null) {
                        GameScreenBinding gameScreenBinding = fragment.viewLifeCycleHelper.value;
                        LottieAnimationView animationLeft = gameScreenBinding == null ? null : gameScreenBinding.animationLeft;
                        if (animationLeft != null) {
                            ImageLoader.loadAnimation(animationLeft, racingGameCharacter.getUrl(), null, null, 6);
                            // Repeat mode 1 is Lottie's restart mode and a count of -1 is
                            // infinite, so the character animation loops from its start for as
                            // long as it runs.
                            animationLeft.setRepeatMode(1);
                            animationLeft.setRepeatCount(-1);
                            // This line is reached only when animationLeft came from a non-null
                            // binding, so the binding is read again here without a check.
                            ImageView imageView = fragment.viewLifeCycleHelper.value.player1ProgressIv;
                            ImageLoader.loadImage(imageView, racingGameCharacter.getProgressBarImage(), null, null, 6);
                        }
                    }
                }
            }
            RacingGameModel racingGameModel2 = fragment.getViewModel().model;
            if (racingGameModel2 != null) {
                // The second character index is num ^ 1. This maps 0 to 1 and 1 to 0, so the two
                // sides always get different entries as long as the index is 0 or 1 and the list
                // has at least two characters.
                List<RacingGameCharacter> characters = racingGameModel2.getCharacters();
                if (characters != null) {
                    // The other player gets the remaining character
                    RacingGameCharacter racingGameCharacter = characters.get(num.intValue() ^ 1);
                    if (racingGameCharacter != null) {
                        GameScreenBinding gameScreenBinding = fragment.viewLifeCycleHelper.value;
                        LottieAnimationView animationRight = gameScreenBinding == null ? null : gameScreenBinding.animationRight;
                        if (animationRight != null) {
                            ImageLoader.loadAnimation(animationRight, racingGameCharacter.getUrl(), null, null, 6);
                            animationRight.setRepeatMode(1);
                            animationRight.setRepeatCount(-1);
                            ImageView imageView = fragment.viewLifeCycleHelper.value.player2ProgressIv;
                            ImageLoader.loadImage(imageView, racingGameCharacter.getProgressBarImage(), null, null, 6);
                        }
                    }
                }
            }
            AssetSource.AssetDefaults assetSource = AssetSource.AssetDefaults;
            AssetPackManager assetPackManager = fragment.getAssetPackManager();
            Objects.requireNonNull(assetSource);
            // Looks up the tutorial JSON in the first asset pack listed by AssetDefaults. Kotlin's
            // first throws NoSuchElementException if that list is empty, and a null result from
            // getAssetFile is handled below.
            File assetFile = DimensionUtils.getAssetFile(assetPackManager, kotlin.collections.CollectionsKt.first(AssetSource.AssetDefaults.getAssetPacks()), "racing_game_tutorial.json");
            GameScreenBinding gameScreenBinding3;
            GameInstructionView gameInstructionView;
            Unit instructionsShown;
            // Instructions are shown only when all three are present: the asset file, the current
            // binding and its instructions view. Otherwise instructionsShown stays null.
            if (assetFile != null && (gameScreenBinding3 = fragment.viewLifeCycleHelper.value) != null && (gameInstructionView = gameScreenBinding3.instructions) != null) {
                RacingGameModel racingGameModel3 = fragment.getViewModel().model;
                AudioTypeModel audioTypeModel;
                if (racingGameModel3 == null) {
                    audioTypeModel = null;
                } else {
                    audioTypeModel = racingGameModel3.getInstructions();
                }
                // If the model or its instructions are missing, an empty AudioTypeModel is used so
                // that showInstructions always gets a non-null argument.
                if (audioTypeModel == null) {
                    audioTypeModel = new AudioTypeModel();
                }
                gameInstructionView.showInstructions(audioTypeModel, assetFile);
                instructionsShown = Unit.INSTANCE;
            } else {
                instructionsShown = null;
            }
            // If the tutorial could not be shown, the fragment's onStopped runs instead. The
            // remaining screen setup below still goes ahead either way.
            if (instructionsShown == null) {
                fragment.onStopped();
            }
            GameScreenBinding gameScreenBinding4 = fragment.viewLifeCycleHelper.value;
            View container = gameScreenBinding4 == null ? null : gameScreenBinding4.container;
            if (container != null) {
                ViewExtensionsKt.showView(container);
            }
            RacingGameModel racingGameModel4 = fragment.getViewModel().model;
            if (racingGameModel4 != null) {
                RacingGameUIConfiguration uiConfiguration = racingGameModel4.getUiConfiguration();
                if (uiConfiguration != null) {
                    // The options background goes into the binding's image view. Each level of
                    // model, configuration and URL is skipped silently when null.
                    String optionsBgImage = uiConfiguration.getOptionsBgImage();
                    if (optionsBgImage != null) {
                        GameScreenBinding gameScreenBinding5 = fragment.viewLifeCycleHelper.value;
                        AppCompatImageView image = gameScreenBinding5 == null ? null : gameScreenBinding5.image;
                        if (image != null) {
                            ImageLoader.loadImage(image, optionsBgImage, null, null, 6);
                        }
                    }
                }
            }
            GameScreenBinding gameScreenBinding6 = fragment.viewLifeCycleHelper.value;
            LinearLayoutCompat footer = gameScreenBinding6 == null ? null : gameScreenBinding6.footer;
            if (footer != null) {
                ViewExtensionsKt.showView(footer);
            }
            RacingGameModel racingGameModel5 = fragment.getViewModel().model;
            if (racingGameModel5 != null) {
                RacingGameUIConfiguration uiConfiguration = racingGameModel5.getUiConfiguration();
                if (uiConfiguration != null) {
                    // The question background goes into the badge view, through
                    // loadImageWithOptions rather than loadImage.
                    String questionBgImage = uiConfiguration.getQuestionBgImage();
                    if (questionBgImage != null) {
                        GameScreenBinding gameScreenBinding7 = fragment.viewLifeCycleHelper.value;
                        AppCompatImageView badge = gameScreenBinding7 == null ? null : gameScreenBinding7.badge;
                        if (badge != null) {
                            ImageLoader.loadImageWithOptions(badge, questionBgImage, null, null, false, 14);
                        }
                    }
                }
            }
            // Marking started non-null here keeps the toast below from showing once setup has run.
            started = Unit.INSTANCE;
        }
        if (started == null) {
            // Only reached when selectedIndex was null at click time. It asks the player to pick
            // an avatar and changes nothing else.
            FragmentActivity value = fragment.getRequiredActivity();
            DimensionUtils.showToast(value, "Please select an avatar", null, null, null, 0, 30);
        }
    }
}
