package app.config.proto;

public final class NullConsumer implements ValueConsumer {
	public NullConsumer() {
	}

	@Override
	public final void accept(Object obj) {
		throw null;
	}
}
