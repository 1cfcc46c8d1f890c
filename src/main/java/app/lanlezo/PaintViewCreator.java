/*
 * Builds a ColoringView that fills its parent, gives it a generated id, and adds it to the
 * fragment's paint container when the binding and container exist. If the fragment holds an
 * outline bitmap, that bitmap becomes the view's source and the view is marked not initialised.
 * The fragment then stores the view and sets up its controls. Any exception in these steps is
 * caught and logged.
 */
package app.lanlezo;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import com.ralrorix.game.ui.lanlezo.LanleZoFragment;

import app.ui.binding.LanleZoBinding;

public final class PaintViewCreator implements Runnable {

  public final LanleZoFragment fragment;

  public PaintViewCreator(LanleZoFragment lanleZoFragment) {
    this.fragment = lanleZoFragment;
  }

  @Override
  public final void run() {
    LanleZoFragment fragment = this.fragment;
    try {
      ColoringView paintView = new ColoringView(fragment.requireContext());
      // -1 is MATCH_PARENT for both width and height.
      paintView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
      paintView.setId(View.generateViewId());
      LanleZoBinding binding = fragment.getBinding();
      if (binding != null) {
        ViewGroup container = binding.paintContainer;
        if (container != null) {
          container.addView(paintView);
        }
      }
      Bitmap outlineBitmap = fragment.outlineBitmap;
      if (outlineBitmap != null) {
        paintView.setSourceBitmap(outlineBitmap);
        paintView.setInitialized(false);
        // Lay out the bitmap right away if the view already has a usable size.
        int width = paintView.viewWidth;
        // Sizes of 10 px or less count as not laid out yet; in that case the size is left to the
        // normal layout pass.
        if (width > 10) {
          int height = paintView.viewHeight;
          if (height > 10) {
            paintView.onSizeChanged(width, height, 0, 0);
          }
        }
      }
      fragment.setPaintView(paintView);
      // setupControls runs after setPaintView, so the controls are wired to the new view.
      fragment.setupControls();
    } catch (Exception e) {
      timber.log.Timber.e(e, "Error while createPaintView", new Object[0]);
    }
  }
}
