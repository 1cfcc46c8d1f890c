/*
 * Styles a result label: the two static instances make the given AppCompatTextView visible, then
 * set a color and a string from the app's resources. successStyler uses the check_green color and
 * the well_done string; failureStyler uses error_color and the uh_oh string. Both return Unit, and
 * other ids throw a NullPointerException.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ResultTextStyler extends Lambda implements Function1 {
    public static final ResultTextStyler failureStyler;
    public static final ResultTextStyler successStyler;
    public final int id;

    static {
        successStyler = new ResultTextStyler(0);
        failureStyler = new ResultTextStyler(1);
    }

    public ResultTextStyler(int i) {
        super(1);
        this.id = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.id) {
            case 0:
                AppCompatTextView appCompatTextView2 = (AppCompatTextView) obj;
                // A null view throws here, before the label is changed.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(appCompatTextView2, "$this$safeWith");
                // A label hidden earlier is shown again.
                appCompatTextView2.setVisibility(View.VISIBLE);
                // The color and the string are resolved through the view's own Context, so they
                // follow that Context's theme and configuration.
                appCompatTextView2.setTextColor(appCompatTextView2.getContext().getColor(com.ralrorix.zallenor.R.color.check_green));
                appCompatTextView2.setText(appCompatTextView2.getContext().getString(com.ralrorix.zallenor.R.string.well_done));
                return Unit.INSTANCE;
            case 1:
                AppCompatTextView appCompatTextView3 = (AppCompatTextView) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(appCompatTextView3, "$this$safeWith");
                // VISIBLE is set here too, before the color and text.
                appCompatTextView3.setVisibility(View.VISIBLE);
                // Resolved the same way as in the success case, from the view's Context.
                appCompatTextView3.setTextColor(appCompatTextView3.getContext().getColor(com.ralrorix.zallenor.R.color.error_color));
                appCompatTextView3.setText(appCompatTextView3.getContext().getString(com.ralrorix.zallenor.R.string.uh_oh));
                return Unit.INSTANCE;
            default:
                throw null;
        }
    }
}
