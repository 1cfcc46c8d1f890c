/*
 * Undoes the last stroke by dropping the newest bitmap from the paint view's history and drawing
 * the new last entry, or a fresh copy of the outline bitmap once none remain.
 */
package app.lanlezo;

import android.graphics.Bitmap;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class UndoClickListener implements View.OnClickListener {

  public final ColoringView paintView;

  public UndoClickListener(ColoringView coloringView) {
    this.paintView = coloringView;
  }

  @Override
  public final void onClick(View view) {
    ColoringView paintView = this.paintView;
    // With an empty history the click does nothing.
    if (paintView.bitmapList.size() > 0) {
      List<Bitmap> history = paintView.bitmapList;
      history.remove(history.size() - 1);
      // Fall back to a copy of the original bitmap once the history is empty.
      Bitmap bitmap;
      if (paintView.bitmapList.size() > 0) {
        List<Bitmap> remaining = paintView.bitmapList;
        bitmap = remaining.get(remaining.size() - 1);
      } else {
        Bitmap original = paintView.getOutlineBitmap();
        // Throws if the history is empty and the view has no outline bitmap.
        Intrinsics.checkNotNull(original);
        bitmap = Bitmap.createBitmap(original);
      }
      paintView.setCanvasBitmap(bitmap);
      paintView.invalidate();
    }
  }
}
