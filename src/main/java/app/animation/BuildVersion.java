package app.animation;

/**
 * Build version kept as one integer.
 */
public final class BuildVersion {
    public static final Integer version = 2023010500;

    /** The same version code under the name the sign-in and update checks read. */
    public static final Integer VERSION_CODE = version;
}
