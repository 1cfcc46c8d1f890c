// Stand-in for com.google.android.play:core (assetpacks.AssetPackState): only the members this app calls.
package com.google.android.play.core.assetpacks;

public class AssetPackState {
    private final int status;
    private final int errorCode;
    private final long bytesDownloaded;
    private final long totalBytesToDownload;

    AssetPackState(int status, int errorCode, long bytesDownloaded, long totalBytesToDownload) {
        this.status = status;
        this.errorCode = errorCode;
        this.bytesDownloaded = bytesDownloaded;
        this.totalBytesToDownload = totalBytesToDownload;
    }

    /** One of AssetPackStatus. */
    public int status() {
        return status;
    }

    /** One of AssetPackErrorCode. */
    public int errorCode() {
        return errorCode;
    }

    public long bytesDownloaded() {
        return bytesDownloaded;
    }

    public long totalBytesToDownload() {
        return totalBytesToDownload;
    }
}
