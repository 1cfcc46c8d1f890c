/*
 * Click handler bound to one character cell. It passes the cell's character to the adapter's
 * listener only when the cell's position equals the adapter's selected position, so taps on any
 * other cell do nothing.
 */
package app.mimelia.listeners;

import android.view.View;

import com.ralrorix.core.domain.model.mimelia.MimeLiaCharacter;

public final class MimeLiaCharacterClickListener implements View.OnClickListener {
    public final MimeLiaCharacterAdapter host;
    /**
     * Position fixed when the listener was created; it is compared with the adapter's current
     * selectedPosition at click time.
     */
    public final int position;
    public final MimeLiaCharacter character;

    public MimeLiaCharacterClickListener(MimeLiaCharacterAdapter mimeLiaCharacterAdapter, int i, MimeLiaCharacter mimeLiaCharacter) {
        this.host = mimeLiaCharacterAdapter;
        this.position = i;
        this.character = mimeLiaCharacter;
    }

    @Override
    public final void onClick(View view) {
        MimeLiaCharacterAdapter this$0 = this.host;
        int position = this.position;
        MimeLiaCharacter character = this.character;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(character, "$character");
        if (this$0.selectedPosition == position) {
            MimeLiaCharacterAdapter.OnCharacterClickListener onCharacterClickListener = this$0.listener;
            // With no listener set, the click is silently dropped.
            if (onCharacterClickListener != null) {
                onCharacterClickListener.onCharacterClicked(character);
            }
        }
    }
}
