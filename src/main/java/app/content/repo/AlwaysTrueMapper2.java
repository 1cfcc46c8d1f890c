/*
 * Maps a Unit signal to Boolean.TRUE; null input is rejected and any non-Unit object fails the
 * cast.
 */
package app.content.repo;

public final class AlwaysTrueMapper2 implements io.reactivex.functions.Function {
    public static final AlwaysTrueMapper2 INSTANCE = new AlwaysTrueMapper2();

    @Override
    public final Object apply(Object o) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((kotlin.Unit) o, "it");
        return Boolean.TRUE;
    }
}
