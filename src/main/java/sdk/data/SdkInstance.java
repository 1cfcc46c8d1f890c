/*
 * Immutable pair of the version name string and the integer version code.
 */
package sdk.data;

/**
 * The app's version as the package manager reports it.
 */
public class SdkInstance {
    public final String versionName;
    public final int versionCode;

    public SdkInstance(String versionName, int versionCode) {
        this.versionName = versionName;
        this.versionCode = versionCode;
    }
}
