/*
 * Consumer with a no-argument constructor; its accept throws a NullPointerException for any
 * argument.
 */
package app.config.proto;

public final class NullConsumer implements java.util.function.Consumer {
	public NullConsumer() {
	}

	@Override
	public final void accept(Object obj) {
		throw null;
	}
}
