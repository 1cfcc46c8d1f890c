// Stand-in for com.google.android.play:core (assetpacks.AssetPackLocation): only the members this app calls.
package com.google.android.play.core.assetpacks;

public class AssetPackLocation {
    private final String assetsPath;

    AssetPackLocation(String assetsPath) {
        this.assetsPath = assetsPath;
    }

    /** The folder holding the pack's assets. */
    public String assetsPath() {
        return assetsPath;
    }
}
