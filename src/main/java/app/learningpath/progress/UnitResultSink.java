/*
 * Accepts the Unit emitted at the end of a chain and ignores it. Its only role is to complete a
 * subscription.
 */
package app.learningpath.progress;

import io.reactivex.functions.Consumer;

import kotlin.Unit;

public final class UnitResultSink implements Consumer {
    public static final UnitResultSink INSTANCE = new UnitResultSink();

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        Unit unit = (Unit) obj;
    }
}
