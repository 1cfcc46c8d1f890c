/*
 * Starts a system drag-and-drop when an option is pressed. The clip data carries the holder's
 * selected option as plain text, and the local state is the touched View itself, which DragHandler
 * reads to hide and restore that view.
 */
package app.completeword;

import android.content.ClipData;
import android.view.MotionEvent;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class DragStartListener implements View.OnTouchListener {
    public final OptionViewHolder host;

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        OptionViewHolder host = this.host;
        Intrinsics.checkNotNullParameter(host, "this$0");
        int action = motionEvent.getAction();
        boolean started = false;
        // Pressing an option starts dragging its letter as plain text
        if (action == 0 && view != null) {
            // Action 0 is ACTION_DOWN. The touch is consumed only when a drag was started, so
            // every other action returns false.
            ClipData.Item item = new ClipData.Item(host.getSelectedOption());
            String[] mimeTypes = {"text/plain"};
            view.startDragAndDrop(new ClipData(host.getSelectedOption(), mimeTypes, item), new View.DragShadowBuilder(view), view, 0);
            started = true;
        }
        return started;
    }

    public DragStartListener(OptionViewHolder host) {
        this.host = host;
    }
}
