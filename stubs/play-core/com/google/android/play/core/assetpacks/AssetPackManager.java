// Stand-in for com.google.android.play:core (assetpacks.AssetPackManager): only the members this app calls.
package com.google.android.play.core.assetpacks;

import com.google.android.play.core.tasks.Task;

import java.util.List;

public interface AssetPackManager {
    void registerListener(AssetPackStateUpdateListener listener);

    void unregisterListener(AssetPackStateUpdateListener listener);

    Task<AssetPackStates> fetch(List<String> packNames);

    /** Where the pack is, or null when it has not been downloaded. */
    AssetPackLocation getPackLocation(String packName);
}
