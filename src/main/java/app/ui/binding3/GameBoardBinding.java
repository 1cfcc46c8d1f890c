/*
 * Binds the game_board layout, a ConstraintLayout, to typed fields for the board list, the tile
 * list, an image, the instruction view, a Lottie reference animation and a word text. bind looks
 * up eleven ids in a fixed order and passes all of them to a twelve-argument constructor whose
 * first argument is the root. The constructor stores seven of the twelve, counting the root. The
 * back image, both guidelines, the card and the inner content layout must exist in the layout but
 * have no field. Both inflate overloads end in bind.
 */
package app.ui.binding3;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.ralrorix.game.ui.view.GameInstructionView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.ralrorix.zallenor.R;

public final class GameBoardBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    /**
     * The board RecyclerView, which bind finds under R.id.list and passes as rvBoard.
     */
    @NonNull
    public final RecyclerView list;

    @NonNull
    public final AppCompatImageView image;

    @NonNull
    public final GameInstructionView instructions;

    /**
     * Found under R.id.tile_list. It shares the RecyclerView type with list, so only argument
     * position keeps the two apart.
     */
    @NonNull
    public final RecyclerView tileList;

    @NonNull
    public final LottieAnimationView referenceImage;

    @NonNull
    public final MaterialTextView wordText;

    /**
     * Arguments arrive in bind's lookup order. ivBack and ivGif are both AppCompatImageView,
     * glVertical and glMain both Guideline, and rvBoard and rvTile both RecyclerView, so
     * reordering either side silently swaps fields.
     */
    public GameBoardBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView ivBack,
            @NonNull RecyclerView rvBoard,
            @NonNull AppCompatImageView ivGif,
            @NonNull Guideline glVertical,
            @NonNull Guideline glMain,
            @NonNull GameInstructionView giInstruction,
            @NonNull RecyclerView rvTile,
            @NonNull LottieAnimationView lavLottie,
            @NonNull MaterialCardView cardGame,
            @NonNull ConstraintLayout clContent,
            @NonNull MaterialTextView tvTitle) {
        this.rootView = rootView;
        this.list = rvBoard;
        this.image = ivGif;
        this.instructions = giInstruction;
        this.tileList = rvTile;
        this.referenceImage = lavLottie;
        this.wordText = tvTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
  @NonNull
  public static GameBoardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent shapes the root's layout parameters; the addView below attaches only on request and
    // then needs parent to be non-null.
    View root = inflater.inflate(R.layout.game_board, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameBoardBinding bind(@NonNull View rootView) {
    // The views are looked up in turn; the first one missing ends the search and is named.
    int id;
    missingId: {
      // iv_back is checked first even though no field keeps it. Any layout variant without it
      // fails before the board is looked up.
      id = R.id.iv_back;
      AppCompatImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.gl_vertical;
      Guideline glVertical = rootView.findViewById(id);
      if (glVertical == null) {
        break missingId;
      }

      id = R.id.gl_main;
      Guideline glMain = rootView.findViewById(id);
      if (glMain == null) {
        break missingId;
      }

      // The instruction view must be a GameInstructionView; a plain view under R.id.instructions
      // throws ClassCastException during this assignment.
      id = R.id.instructions;
      GameInstructionView instructions = rootView.findViewById(id);
      if (instructions == null) {
        break missingId;
      }

      id = R.id.tile_list;
      RecyclerView tileList = rootView.findViewById(id);
      if (tileList == null) {
        break missingId;
      }

      id = R.id.reference_image;
      LottieAnimationView referenceImage = rootView.findViewById(id);
      if (referenceImage == null) {
        break missingId;
      }

      // card_game and cl_content are required here and passed to the constructor, which stores
      // neither.
      id = R.id.card_game;
      MaterialCardView cardGame = rootView.findViewById(id);
      if (cardGame == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout clContent = rootView.findViewById(id);
      if (clContent == null) {
        break missingId;
      }

      // The last lookup; the word text view is passed as tvTitle and kept as wordText.
      id = R.id.word_text;
      MaterialTextView wordText = rootView.findViewById(id);
      if (wordText == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root. The eleven looked-up views follow it in
      // constructor order.
      return new GameBoardBinding((ConstraintLayout) rootView, ivBack, list, image, glVertical,
          glMain, instructions, tileList, referenceImage, cardGame, clContent, wordText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
