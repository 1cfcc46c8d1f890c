package com.ralrorix.zallenor;

/**
 * The build's constants, which an Android build generates: a release build without a product
 * flavor.
 */
public final class BuildConfig {
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "";

    private BuildConfig() {
    }
}
