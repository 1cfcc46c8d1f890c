/*
 * Zero-argument supplier of pixel sizes taken from a CustomCurveView's screen size: ids 0 to 2
 * return 20, 25 and 35 percent of screenWidth, and ids 3 and 4 return 85 and 65 percent of
 * screenHeight. The int cast truncates, so a width of 1080 gives 216 for id 0 and 378 for id 2.
 * Other ids throw a NullPointerException.
 */
package unnamed;

import com.ralrorix.zallenor.ui.dailychallenge.CustomCurveView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CurveHeightFunction extends Lambda<Integer> implements Function0<Integer> {
    public final int id;
    public final Object view;

    public CurveHeightFunction(int i, Object obj) {
        super(0);
        this.id = i;
        this.view = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Integer invoke() {
        switch (this.id) {
            case 0:
                return Integer.valueOf((int) (((CustomCurveView) this.view).screenWidth * 0.2d));
            case 1:
                return Integer.valueOf((int) (((CustomCurveView) this.view).screenWidth * 0.25d));
            case 2:
                return Integer.valueOf((int) (((CustomCurveView) this.view).screenWidth * 0.35d));
            case 3:
                return Integer.valueOf((int) (((CustomCurveView) this.view).screenHeight * 0.85d));
            case 4:
                return Integer.valueOf((int) (((CustomCurveView) this.view).screenHeight * 0.65d));
            default:
                throw null;
        }
    }
}
