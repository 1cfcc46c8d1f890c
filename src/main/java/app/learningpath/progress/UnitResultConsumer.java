/*
 * Success consumer that accepts the Unit a chain ends with and does nothing, since the chain's
 * effects already happened upstream.
 */
package app.learningpath.progress;

import io.reactivex.functions.Consumer;

import kotlin.Unit;

public final class UnitResultConsumer implements Consumer {
    public static final UnitResultConsumer INSTANCE = new UnitResultConsumer();

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        Unit unit = (Unit) obj;
    }
}
