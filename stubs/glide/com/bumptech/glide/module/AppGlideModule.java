// Stand-in for com.github.bumptech.glide:glide (AppGlideModule): only the members this app calls.
package com.bumptech.glide.module;

/** The application's Glide configuration hook; the stand-in reads nothing from it. */
public abstract class AppGlideModule {
    public boolean isManifestParsingEnabled() {
        return true;
    }
}
