/*
 * On click, reports the drawing to the fragment's tracing callback when the paint view's bitmap
 * history is not empty, passing the whole seconds between the fragment's start and end times, or
 * null without a start time. With an empty history it calls exit on the callback instead.
 */
package app.lanlezo;

import android.graphics.Bitmap;
import android.view.View;

import com.ralrorix.game.ui.lanlezo.LanleZoFragment;

import app.animation.ViewExtensionsKt;
import app.core.state.TracingCallback;
import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.TimeUnit;

public final class ElapsedTimeClickListener implements View.OnClickListener {

  public final ColoringView paintView;
  public final LanleZoFragment fragment;

  public ElapsedTimeClickListener(ColoringView coloringView, LanleZoFragment lanleZoFragment) {
    this.paintView = coloringView;
    this.fragment = lanleZoFragment;
  }

  @Override
  public final void onClick(View view) {
    LanleZoFragment fragment = this.fragment;
    Bitmap bitmap = kotlin.collections.CollectionsKt.lastOrNull(this.paintView.getBitmapList());
    Long seconds = null;
    boolean reported = false;
    if (bitmap != null) {
      Number startTime = fragment.startTime;
      Float elapsed;
      if (startTime == null) {
        elapsed = null;
      } else {
        long start = startTime.longValue();
        Long endTime = fragment.endTime;
        // Throws if startTime is set but endTime is still null.
        Intrinsics.checkNotNull(endTime);
        // toSeconds truncates, so for example a 65,400 ms gap gives 65 seconds.
        elapsed = (float) TimeUnit.MILLISECONDS.toSeconds(endTime - start);
      }
      TracingCallback callback = fragment.tracingCallback;
      if (callback != null) {
        if (elapsed != null) {
          // Converting the float back to long keeps whole seconds; with no start time, seconds
          // stays null.
          seconds = (long) elapsed.floatValue();
        }
        ViewExtensionsKt.applyDefaultOptions(callback, "single", 1, true, seconds);
        // Marking the drawing as reported prevents the exit call below.
        reported = true;
      }
    }
    // Reached when the history is empty or there is no callback; in the second case the null check
    // makes it do nothing.
    if (!reported) {
      TracingCallback callback = fragment.tracingCallback;
      if (callback != null) {
        callback.exit();
      }
    }
  }
}
