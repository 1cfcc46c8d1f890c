/*
 * Logs the received cookie-set status at error level, then flushes CookieManager so the cookies
 * are persisted whether the status is true or false.
 */
package app.ui.web;

import android.webkit.CookieManager;
import android.webkit.ValueCallback;

import kotlin.jvm.internal.Intrinsics;

public final class CookieFlushCallback implements ValueCallback<Boolean>{
    public static final CookieFlushCallback INSTANCE = new CookieFlushCallback();
    @Override
    public final void onReceiveValue(Boolean value){
        timber.log.Timber.e(Intrinsics.stringPlus("cookie set status: ", value), new Object[0]);
        CookieManager.getInstance().flush();
    }
}
