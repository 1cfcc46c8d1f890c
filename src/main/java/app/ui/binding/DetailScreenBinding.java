package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of a detail screen: a header, two info cards, a list, a footer and nine text
 * views, tvOne through tvNine, plus tvOnes. Note that tvOnes is a separate view from tvOne.
 */
public final class DetailScreenBinding implements ViewBinding {
  @NonNull public final ConstraintLayout root;

  @NonNull public final MaterialButton actionButton;

  @NonNull public final MaterialCardView cardInfoFirst;

  @NonNull public final MaterialCardView cardInfoSecond;

  @NonNull public final ConstraintLayout footer;

  @NonNull public final AppCompatImageButton ibBack;

  @NonNull public final AppCompatImageView ivHeader;

  @NonNull public final AppCompatImageView ivIcon;

  @NonNull public final RecyclerView recyclerView;

  @NonNull public final AppCompatTextView tvEight;

  @NonNull public final AppCompatTextView tvFive;

  @NonNull public final AppCompatTextView tvFour;

  @NonNull public final AppCompatTextView tvNine;

  @NonNull public final AppCompatTextView tvOne;

  @NonNull public final AppCompatTextView tvOnes;

  @NonNull public final AppCompatTextView tvSeven;

  @NonNull public final AppCompatTextView tvSix;

  @NonNull public final AppCompatTextView tvThree;

  @NonNull public final AppCompatTextView tvTwo;

  /**
   * This constructor takes 33 arguments in layout order, not field order. Many of them share
   * AppCompatTextView or View types, so a misordered call still compiles. Several arguments are
   * accepted but not stored: labelText, the two barriers, headerLayout, fragmentContainer,
   * titleText, the four dividers, subtitleText, appBar, toolbarTitle and toolbar.
   */
  public DetailScreenBinding(@NonNull ConstraintLayout root,
      @NonNull AppCompatImageView ivHeader, @NonNull MaterialCardView cardInfoFirst,
      @NonNull AppCompatTextView tvOne, @NonNull AppCompatTextView labelText,
      @NonNull Barrier startBarrier, @NonNull Barrier endBarrier,
      @NonNull ConstraintLayout headerLayout, @NonNull MaterialButton actionButton,
      @NonNull RecyclerView recyclerView, @NonNull AppCompatImageButton ibBack,
      @NonNull AppCompatTextView tvTwo, @NonNull MaterialCardView cardInfoSecond,
      @NonNull FragmentContainerView fragmentContainer, @NonNull AppCompatTextView titleText,
      @NonNull View firstDivider, @NonNull View secondDivider, @NonNull View thirdDivider,
      @NonNull View fourthDivider, @NonNull AppCompatImageView ivIcon,
      @NonNull AppCompatTextView subtitleText, @NonNull AppCompatTextView tvThree,
      @NonNull AppCompatTextView tvFour, @NonNull AppCompatTextView tvOnes,
      @NonNull AppCompatTextView tvFive, @NonNull ConstraintLayout footer,
      @NonNull AppBarLayout appBar, @NonNull MaterialTextView toolbarTitle,
      @NonNull MaterialToolbar toolbar, @NonNull AppCompatTextView tvSix,
      @NonNull AppCompatTextView tvSeven, @NonNull AppCompatTextView tvEight,
      @NonNull AppCompatTextView tvNine) {
    // Only the nineteen views below are kept. Nothing else from the arguments is reachable after
    // construction.
    this.root = root;
    this.actionButton = actionButton;
    this.cardInfoFirst = cardInfoFirst;
    this.cardInfoSecond = cardInfoSecond;
    this.footer = footer;
    this.ibBack = ibBack;
    this.ivHeader = ivHeader;
    this.ivIcon = ivIcon;
    this.recyclerView = recyclerView;
    this.tvEight = tvEight;
    this.tvFive = tvFive;
    this.tvFour = tvFour;
    this.tvNine = tvNine;
    this.tvOne = tvOne;
    this.tvOnes = tvOnes;
    this.tvSeven = tvSeven;
    this.tvSix = tvSix;
    this.tvThree = tvThree;
    this.tvTwo = tvTwo;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

}
