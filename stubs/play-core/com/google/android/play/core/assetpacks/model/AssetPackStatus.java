// Stand-in for com.google.android.play:core (assetpacks.model.AssetPackStatus): only the members this app calls.
package com.google.android.play.core.assetpacks.model;

public final class AssetPackStatus {
    public static final int UNKNOWN = 0;
    public static final int PENDING = 1;
    public static final int DOWNLOADING = 2;
    public static final int TRANSFERRING = 3;
    public static final int COMPLETED = 4;
    public static final int FAILED = 5;

    private AssetPackStatus() {
    }
}
