/*
 * Error callback that ignores the throwable and reports failure by calling the handler with false.
 * SuccessCallbackConsumer is the matching callback that reports true.
 */
package app.audio.player;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;

public final class FailureCallbackConsumer implements Consumer<Throwable> {
	public final Function1 resultHandler;

	public FailureCallbackConsumer(Function1 resultHandler) {
		this.resultHandler = resultHandler;
	}

	@Override
	public final void accept(Throwable th) {
		this.resultHandler.invoke(Boolean.FALSE);
	}
}
