/*
 * Adapts a Kotlin no-argument function to Runnable: run invokes the stored function each time and
 * does nothing if it was built with null.
 */
package app.game.callbacks;

import kotlin.jvm.functions.Function0;

public final class FunctionRunnable implements Runnable {
    public final Function0 function;

    public FunctionRunnable(Function0 function) {
        this.function = function;
    }

    @Override
    public final void run() {
        Function0 function0 = function;
        if (function0 != null) {
            function0.invoke();
        }
    }
}
