package app.lanlezo;

import android.view.View;

import com.ralrorix.game.ui.lanlezo.DownloadShareModal;

/**
 * Passes the modal's save/share mode to its listener, then closes it.
 */
public final class ModalConfirmClickListener implements View.OnClickListener {

  public final DownloadShareModal modal;

  public ModalConfirmClickListener(DownloadShareModal downloadShareModal) {
    this.modal = downloadShareModal;
  }

  @Override
  public final void onClick(View view) {
    DownloadShareModal modal = this.modal;
    DownloadShareModal.ActionListener listener = modal.actionListener;
    if (listener != null) {
      listener.onAction(modal.isShare);
    }
    // The modal closes even if no listener is set.
    modal.safeDismiss();
  }
}
