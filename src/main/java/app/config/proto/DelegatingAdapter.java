/*
 * Value adapter that forwards reads to a delegate assigned later through its public field. Reading
 * before that field is set raises IllegalStateException.
 */
package app.config.proto;

public final class DelegatingAdapter<T> extends ValueAdapter<T> {

	public ValueAdapter<T> delegate;

	@Override
	public final T read(JsonInput reader) {
		ValueAdapter<T> adapter = this.delegate;
		if (adapter != null) {
			return adapter.read(reader);
		}
		throw new IllegalStateException();
	}

	@Override
	public final void write(JsonOutput writer, T t) {
		throw null;
	}
}
