package app.data;

/**
 * Combines two results but keeps only the pair; the inserted flag is discarded.
 */
public final class PairInsertedSelector implements w.c.y.b {
    public final static PairInsertedSelector INSTANCE = new PairInsertedSelector();

    @Override
    public final Object a(Object obj, Object obj2) {
        j.l pair = (j.l) obj;
        Boolean bool = (Boolean) obj2;
        j.z.c.i.e(pair, "pairResponseChild");
        j.z.c.i.e(bool, "inserted");
        return pair;
    }
}
