/*
 * Opens the fragment's download/share modal in share mode with the latest bitmap in the paint
 * view's history. Nothing happens while the history is empty.
 */
package app.lanlezo;

import android.graphics.Bitmap;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.ralrorix.game.ui.lanlezo.LanleZoFragment;
import com.ralrorix.game.ui.lanlezo.DownloadShareModal;

public final class ShareBitmapClickListener implements View.OnClickListener {

  public final ColoringView paintView;
  public final LanleZoFragment fragment;

  public ShareBitmapClickListener(ColoringView coloringView, LanleZoFragment lanleZoFragment) {
    this.paintView = coloringView;
    this.fragment = lanleZoFragment;
  }

  @Override
  public final void onClick(View view) {
    Bitmap bitmap = kotlin.collections.CollectionsKt.lastOrNull(this.paintView.getBitmapList());
    if (bitmap != null) {
      DownloadShareModal modal = this.fragment.getDownloadShareModal();
      FragmentManager childFragmentManager = this.fragment.getChildFragmentManager();
      // The bitmap and mode are set before show, so the modal has them when it appears; true
      // selects sharing rather than download.
      modal.setShareBitmap(bitmap);
      modal.setShareMode(true);
      modal.show(childFragmentManager);
    }
  }
}
