/*
 * Handles a tap on a crayon. When the tapped view differs from the current selection, the old
 * crayon loses its background and slides to an 18 dp translation, while the tapped one gets the
 * selected background and rises to 12 dp, both animated over 200 ms. The crayon's colour resource
 * is then resolved, the crayon and colour are stored as the fragment's selection, and the colour
 * becomes ColoringView's default fill colour.
 */
package app.lanlezo;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.ralrorix.game.ui.lanlezo.LanleZoFragment;
import com.ralrorix.zallenor.R;

import java.util.Objects;

import app.ui.input.DimensionUtils;
import kotlin.Pair;

public final class CrayonSelectListener implements View.OnClickListener {

  public final LanleZoFragment fragment;
  public final View crayon;
  /**
   * Used as a colour resource id for ContextCompat.getColor, not as a position in a list.
   */
  public final int colorIndex;

  public CrayonSelectListener(LanleZoFragment lanleZoFragment, View crayon, int colorIndex) {
    this.fragment = lanleZoFragment;
    this.crayon = crayon;
    this.colorIndex = colorIndex;
  }

  @Override
  public final void onClick(View view) {
    LanleZoFragment fragment = this.fragment;
    Pair selected = fragment.selectedCrayon;
    // Tapping the crayon that is already selected skips both animations but still refreshes the
    // stored colour.
    if (!Objects.equals(selected == null ? null : (View) selected.getFirst(), view)) {
      // Lower the previously selected crayon back into place.
      Pair previous = fragment.selectedCrayon;
      if (previous != null) {
        ((View) previous.getFirst()).setBackgroundResource(0);
        ObjectAnimator animator = ObjectAnimator.ofFloat(previous.getFirst(), "translationY", new float[]{DimensionUtils.dpToPx(18)});
        animator.setDuration(200L);
        animator.start();
      }
      view.setBackgroundResource(R.drawable.crayon_selected);
      ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationY", new float[]{DimensionUtils.dpToPx(12)});
      animator.setDuration(200L);
      animator.start();
    }
    // With no context, for instance after the fragment is detached, both the selection and the
    // fill colour stay as they were.
    Context context = fragment.getContext();
    if (context != null) {
      Integer color = ContextCompat.getColor(context, this.colorIndex);
      fragment.selectedCrayon = new Pair<>(this.crayon, color);
      ColoringView.Companion.setDefaultFillColor(ContextCompat.getColor(context, this.colorIndex));
    }
  }
}
