/*
 * javax.inject Provider that builds a fresh RazorPayPaymentOptionsFragment on every get call. The
 * nested Holder keeps one provider instance, created when Holder is first used.
 */
package app.core;

import com.ralrorix.zallenor.ui.RazorPayPaymentOptionsFragment;

public final class PaymentOptionsFragmentProvider implements javax.inject.Provider {

    // Shared provider instance
    public static final class Holder {
        public static final PaymentOptionsFragmentProvider instance = new PaymentOptionsFragmentProvider();
    }

    @Override
    public final Object get() {
        return new RazorPayPaymentOptionsFragment();
    }
}
