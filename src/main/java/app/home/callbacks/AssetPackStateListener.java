/*
 * Receives Play asset pack state updates and turns them into log lines. A pending status and
 * download progress go to the Android log under the tag "TAG", status 5 goes to Timber with the
 * error code wrapped in a Throwable, and every other status is ignored.
 */
package app.home.callbacks;

import android.util.Log;

import com.google.android.play.core.assetpacks.AssetPackState;

import java.util.Arrays;

/**
 * Logs asset pack download progress and failures.
 */
public final class AssetPackStateListener implements com.google.android.play.core.assetpacks.AssetPackStateUpdateListener {

    /**
     * Shared instance; the listener keeps no fields, so one object can be registered wherever it
     * is needed.
     */
    public static final AssetPackStateListener INSTANCE = new AssetPackStateListener();

    @Override
    public void onStateUpdate(AssetPackState state) {
        AssetPackState assetPackState = state;

        switch (assetPackState.status()) {
            case 1:
                Log.i("TAG", "Pending");
                return;
            case 2:
                double bytesDownloaded = assetPackState.bytesDownloaded();
                double totalBytes = assetPackState.totalBytesToDownload();
                // For example, 512 of 2048 bytes gives 100.0 * 512 / 2048 = 25.0, which is logged
                // as "PercentDone=25.00".
                Double percentDone = 100.0 * bytesDownloaded / totalBytes;
                String format = String.format("%.2f", Arrays.copyOf(new Object[]{percentDone}, 1));
                Log.i("TAG", "PercentDone=" + format);
                return;
            case 3:
            case 4:
            default:
                return;
            case 5:
                timber.log.Timber.log(100, new Throwable("Error code: " + Integer.valueOf(assetPackState.errorCode())),
                        "Failed to download assetpack", new Object[]{null});
                return;
        }
    }
}
