package app.lanlezo;

import android.view.View;

import com.ralrorix.game.ui.lanlezo.DownloadShareModal;

/**
 * Closes the download or share modal through safeDismiss without notifying its result listener,
 * unlike the confirm listener.
 */
public final class ModalDismissClickListener implements View.OnClickListener {

  public final DownloadShareModal modal;

  public ModalDismissClickListener(DownloadShareModal downloadShareModal) {
    this.modal = downloadShareModal;
  }

  @Override
  public final void onClick(View view) {
    this.modal.safeDismiss();
  }
}
