/*
 * Runnable that shows a fixed "Unable to Use this device" toast on the host activity through
 * DimensionUtils.showToast, so the toast can be posted for later rather than shown inline.
 */
package app.home.callbacks;

import com.ralrorix.zallenor.ui.home.HomeActivity;

import app.ui.input.DimensionUtils;

/**
 * Shows the "Unable to Use this device" toast message.
 */
public final class DeviceBlockedToastRunner implements Runnable {

    public final HomeActivity host;

    public DeviceBlockedToastRunner(HomeActivity host) {
        this.host = host;
    }

    @Override
    public void run() {
        DimensionUtils.showToast(host, "Unable to Use this device. Please try again",
                null, null, null, 0, 30);
    }
}
