/*
 * Adapts a Kotlin Function0 to an Rx Action; the continue handler uses it in doFinally to run the
 * dismiss step after either success or error.
 */
package app.evrilin;

import kotlin.jvm.functions.Function0;

import io.reactivex.functions.Action;

public final class FinishRunnable implements Action {
    public final Function0 onFinish;

    public FinishRunnable(Function0 onFinish) {
        this.onFinish = onFinish;
    }

    @Override
    public final void run() {
        this.onFinish.invoke();
    }
}
