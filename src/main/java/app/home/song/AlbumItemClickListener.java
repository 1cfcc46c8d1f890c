/*
 * Forwards a click on an album row to the adapter's AlbumClickListener, with the album and a flag
 * that is false only when albums are locked and the album is private.
 */
package app.home.song;

import android.view.View;

import com.ralrorix.core.domain.model.Album;

public final class AlbumItemClickListener implements View.OnClickListener {
    public final Album album;
    public final AlbumAdapter owner;

    public AlbumItemClickListener(AlbumAdapter owner, Album album) {
        this.owner = owner;
        this.album = album;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AlbumAdapter this$0 = this.owner;
        Album album = this.album;
        AlbumAdapter.AlbumClickListener albumClickListener = this$0.listener;
        // With no listener set, the click is ignored.
        if (albumClickListener != null) {
            // Unlocked unless albums are locked and this one is private
            albumClickListener.onAlbumClicked(album, !this$0.lockAlbums || !album.isPrivate());
        }
    }
}
