/*
 * Zero-argument callback that passes the current vertical scroll offset of the binding's
 * packageDetailsRoot view to the fragment's updateScroll. Ids 0 and 1 behave alike, other ids
 * throw a NullPointerException, and each call reads the offset afresh, so it reports the position
 * at the moment of the call.
 */
package unnamed;

import app.ui.binding.LiveClassDetailsBinding;

import com.ralrorix.zallenor.ui.privoza.fragments.LiveClassDetailsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ScrollPositionAction extends Lambda implements Function0 {
    public final Object fragment;
    /**
     * Only its packageDetailsRoot view is read.
     */
    public final Object binding;
    public final int id;

    public ScrollPositionAction(int i, Object obj, Object obj2) {
        super(0);
        this.id = i;
        this.fragment = obj;
        this.binding = obj2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.id;
        if (i == 0) {
            ((LiveClassDetailsFragment) this.fragment).updateScroll(((LiveClassDetailsBinding) this.binding).packageDetailsRoot.getScrollY());
            return Unit.INSTANCE;
        } else if (i == 1) {
            ((LiveClassDetailsFragment) this.fragment).updateScroll(((LiveClassDetailsBinding) this.binding).packageDetailsRoot.getScrollY());
            return Unit.INSTANCE;
        } else {
            throw null;
        }
    }
}
