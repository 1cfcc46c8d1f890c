/*
 * Terminal consumer for chains that produce Unit: it takes the value and drops it. Any real work
 * is done earlier in the chain.
 */
package app.learningpath.progress;

import io.reactivex.functions.Consumer;

import kotlin.Unit;

public final class UnitResultDiscarder implements Consumer {
    public static final UnitResultDiscarder INSTANCE = new UnitResultDiscarder();

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        Unit unit = (Unit) obj;
    }
}
