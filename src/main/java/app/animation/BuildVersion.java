package app.animation;

/**
 * Build version kept as one integer.
 */
public final class BuildVersion {
    public static final Integer version = 2023010500;
}
