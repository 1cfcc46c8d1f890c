/*
 * Success callback that ignores the emitted Boolean and calls the handler with true.
 * FailureCallbackConsumer reports false.
 */
package app.audio.player;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;

public final class SuccessCallbackConsumer implements Consumer<Boolean> {
	public final Function1 resultHandler;

	public SuccessCallbackConsumer(Function1 resultHandler) {
		this.resultHandler = resultHandler;
	}

	@Override
	public final void accept(Boolean bool) {
		this.resultHandler.invoke(Boolean.TRUE);
	}
}
