/*
 * Maps any value, null included, to TRUE; it holds no state, so the shared INSTANCE serves every
 * caller.
 */
package app.content.repo;

public final class AlwaysTrueMapper implements io.reactivex.functions.Function<Object, Boolean> {
    public static final AlwaysTrueMapper INSTANCE = new AlwaysTrueMapper();

    public AlwaysTrueMapper() {
    }

    @Override
    public final Boolean apply(Object o) {
        return Boolean.TRUE;
    }

}
