package app.lanlezo;

import android.view.View;

import com.ralrorix.game.ui.lanlezo.DownloadShareModal;

/**
 * Confirms the download or share modal. The optional listener receives the modal's share mode,
 * true when opened for sharing and false for download, and then the modal is dismissed.
 */
public final class ModalConfirmClickListener implements View.OnClickListener {

  public final DownloadShareModal modal;

  public ModalConfirmClickListener(DownloadShareModal downloadShareModal) {
    this.modal = downloadShareModal;
  }

  @Override
  public final void onClick(View view) {
    DownloadShareModal modal = this.modal;
    DownloadShareModal.ShareResultListener listener = modal.getListener();
    if (listener != null) {
      listener.onResult(modal.getShareMode());
    }
    modal.safeDismiss();
  }
}
