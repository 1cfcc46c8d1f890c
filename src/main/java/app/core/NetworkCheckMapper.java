/*
 * RxJava mapping step that ignores its input and wraps the payment activity's current network
 * availability in a Single, ready for a flatMap.
 */
package app.core;

import com.ralrorix.zallenor.ui.RazorPayPaymentActivity;

import app.ui.input.DimensionUtils;
import io.reactivex.functions.Function;

public final class NetworkCheckMapper implements Function {
    public final RazorPayPaymentActivity activity;

    public NetworkCheckMapper(RazorPayPaymentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object apply(Object value) {
        RazorPayPaymentActivity activity = this.activity;
        // Availability is read each time apply runs, not once when the mapper is built.
        return io.reactivex.Single.just(DimensionUtils.isNetworkAvailable(activity));
    }
}
