/*
 * Binds the fragment_mix_color layout, a ConstraintLayout root, to typed fields for an icon, a
 * score text, two separator images and a RecyclerView. bind looks up seven ids in a fixed order
 * and passes them positionally to the constructor. The two win images are required but not stored.
 * Because five of the views are AppCompatImageView, their order in bind and in the constructor
 * must stay matched or fields will silently swap. Both inflate overloads end in bind.
 */
package app.ui.binding3;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.ralrorix.zallenor.R;

public final class ScoreBoardBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Filled from the ivImageA argument, which bind takes from R.id.icon.
     */
    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final AppCompatTextView tvScoreA;

    /**
     * ivScoreSeparator2 comes before ivScoreSeparator in both the lookup and the call; both are
     * AppCompatImageView, so only that order keeps each in its own field.
     */
    @NonNull
    public final AppCompatImageView ivScoreSeparator2;

    @NonNull
    public final AppCompatImageView ivScoreSeparator;

    /**
     * Filled from rvTiles, which bind finds under R.id.list.
     */
    @NonNull
    public final RecyclerView list;

    /**
     * Note the order: ivWinPicB precedes ivWinPicA, matching bind, which looks up iv_win_pic_b
     * before iv_win_pic_a. Neither is stored, but both must exist.
     */
    public ScoreBoardBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView ivImageA,
            @NonNull AppCompatImageView ivWinPicB,
            @NonNull AppCompatImageView ivWinPicA,
            @NonNull AppCompatTextView tvScoreA,
            @NonNull AppCompatImageView ivScoreSeparator2,
            @NonNull AppCompatImageView ivScoreSeparator,
            @NonNull RecyclerView rvTiles) {
        this.rootView = rootView;
        this.icon = ivImageA;
        this.tvScoreA = tvScoreA;
        this.ivScoreSeparator2 = ivScoreSeparator2;
        this.ivScoreSeparator = ivScoreSeparator;
        this.list = rvTiles;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
  @NonNull
  public static ScoreBoardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScoreBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters; the addView below runs on request and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_mix_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScoreBoardBinding bind(@NonNull View rootView) {
    // The views are looked up in turn; the first one missing ends the search and is named.
    int id;
    missingId: {
      id = R.id.icon;
      AppCompatImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      // iv_win_pic_b is checked before iv_win_pic_a, so a layout missing both reports the b image.
      id = R.id.iv_win_pic_b;
      AppCompatImageView ivWinPicB = rootView.findViewById(id);
      if (ivWinPicB == null) {
        break missingId;
      }

      id = R.id.iv_win_pic_a;
      AppCompatImageView ivWinPicA = rootView.findViewById(id);
      if (ivWinPicA == null) {
        break missingId;
      }

      // tv_score_a must be an AppCompatTextView; it is the only text view in this binding.
      id = R.id.tv_score_a;
      AppCompatTextView tvScoreA = rootView.findViewById(id);
      if (tvScoreA == null) {
        break missingId;
      }

      id = R.id.iv_score_separator2;
      AppCompatImageView ivScoreSeparator2 = rootView.findViewById(id);
      if (ivScoreSeparator2 == null) {
        break missingId;
      }

      id = R.id.iv_score_separator;
      AppCompatImageView ivScoreSeparator = rootView.findViewById(id);
      if (ivScoreSeparator == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      // The seven views follow the constructor order, and the cast needs a ConstraintLayout root.
      // For example, iv_score_separator2 is the sixth argument and lands in the field of the same
      // name.
      return new ScoreBoardBinding((ConstraintLayout) rootView, icon, ivWinPicB, ivWinPicA, tvScoreA,
          ivScoreSeparator2, ivScoreSeparator, list);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
