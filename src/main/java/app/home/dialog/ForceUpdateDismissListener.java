/*
 * Closes the force-update dialog passed in at construction by calling its DialogFragment dismiss
 * when the bound view is clicked, and does nothing else with the click.
 */
package app.home.dialog;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.ralrorix.zallenor.ui.home.modals.ForceUpdateDialog;

import kotlin.jvm.internal.Intrinsics;

public final class ForceUpdateDismissListener implements View.OnClickListener {
  public final ForceUpdateDialog dialog;

  public ForceUpdateDismissListener(ForceUpdateDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public final void onClick(View view) {
    DialogFragment this$0 = this.dialog;
    Intrinsics.checkNotNullParameter(this$0, "this$0");
    this$0.dismiss();
  }
}
