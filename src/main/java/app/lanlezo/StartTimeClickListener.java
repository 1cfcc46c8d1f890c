/*
 * When the paint view's history holds at least one bitmap, stores the click time as the fragment's
 * end time. It then reports the drawing to the tracing callback with the whole seconds since the
 * start time, or null when no start time is set.
 */
package app.lanlezo;

import android.view.View;

import com.ralrorix.game.ui.lanlezo.LanleZoFragment;

import app.animation.ViewExtensionsKt;
import app.core.state.TracingCallback;
import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.TimeUnit;

public final class StartTimeClickListener implements View.OnClickListener {

  public final ColoringView paintView;
  public final LanleZoFragment fragment;

  public StartTimeClickListener(ColoringView coloringView, LanleZoFragment lanleZoFragment) {
    this.paintView = coloringView;
    this.fragment = lanleZoFragment;
  }

  @Override
  public final void onClick(View view) {
    LanleZoFragment fragment = this.fragment;
    if (kotlin.collections.CollectionsKt.lastOrNull(this.paintView.getBitmapList()) != null) {
      // endTime is written first, so the checkNotNull below always finds it set.
      fragment.endTime = System.currentTimeMillis();
      Number startTime = fragment.startTime;
      Float elapsed;
      if (startTime == null) {
        elapsed = null;
      } else {
        long start = startTime.longValue();
        Long endTime = fragment.endTime;
        Intrinsics.checkNotNull(endTime);
        // toSeconds truncates; for example, a start of 1,000 ms and an end of 12,999 ms give 11
        // seconds.
        elapsed = (float) TimeUnit.MILLISECONDS.toSeconds(endTime - start);
      }
      TracingCallback callback = fragment.tracingCallback;
      if (callback != null) {
        ViewExtensionsKt.applyDefaultOptions(callback, "single", 1, true,
            elapsed != null ? Long.valueOf((long) elapsed.floatValue()) : null);
      }
    }
  }
}
