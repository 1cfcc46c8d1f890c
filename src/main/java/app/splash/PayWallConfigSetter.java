/*
 * LiveData observer that stores each emitted paywall configuration in the static payWallConfig
 * field of PayWallConfigHolder, so code reading the holder sees the latest value; it keeps no
 * state of its own.
 */
package app.splash;

import com.ralrorix.core.PayWallConfigurationModel;
import com.ralrorix.zallenor.ui.splash.SplashActivity;

import app.data.PayWallConfigHolder;

public final class PayWallConfigSetter implements androidx.lifecycle.Observer {
    public static final PayWallConfigSetter INSTANCE = new PayWallConfigSetter();

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        PayWallConfigurationModel payWallConfigurationModel = (PayWallConfigurationModel) obj;
        int i = SplashActivity.DEFAULT_INDEX;
        PayWallConfigHolder payWallConfigHolder = PayWallConfigHolder.INSTANCE;
        // A null emission fails these Kotlin checks with an exception, so the holder never
        // receives null from this observer.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(payWallConfigurationModel, "it");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(payWallConfigurationModel, "<set-?>");
        PayWallConfigHolder.payWallConfig = payWallConfigurationModel;
    }
}
