/*
 * Reports whether an int is one of the three AppScope numbers: 0, 1 and 2 are known, and every
 * other value, such as 3 or -1, is not.
 */
package app.config.proto;

public final class AppScopeFilter implements app.config.proto.NumberVerifier {
    public static final app.config.proto.NumberVerifier INSTANCE = new AppScopeFilter();

    @Override
    public final boolean isKnown(int i) {
        return (i != 0 ? i != 1 ? i != 2 ? null : AppScope.ALL_APPS : AppScope.ONLY_GOOGLE_PLAY_SERVICES : AppScope.ALL_GOOGLE_APPS)
                != null;
    }
}
