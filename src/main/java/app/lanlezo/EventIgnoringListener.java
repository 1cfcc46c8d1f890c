/*
 * Shared activity result callback for launches whose outcome, success or cancellation alike, needs
 * no handling.
 */
package app.lanlezo;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class EventIgnoringListener implements ActivityResultCallback<ActivityResult> {

  public static final EventIgnoringListener instance = new EventIgnoringListener();

  @Override
  public final void onActivityResult(ActivityResult result) {
    // The result is not used.
  }
}
