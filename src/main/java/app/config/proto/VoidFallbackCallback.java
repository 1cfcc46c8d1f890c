/*
 * Ignores its Void input and returns a fresh load from the wrapper's delegate, so a load can
 * follow any step that finishes without a value.
 */
package app.config.proto;

public final class VoidFallbackCallback implements Function {
	public final StoreWrapper owner;

	public VoidFallbackCallback(StoreWrapper owner) {
		this.owner = owner;
	}

	@Override
	public final PendingResult apply(Object obj) {
		StoreWrapper wrapper = this.owner;
		Void unused = (Void) obj;
		return wrapper.delegate.load();
	}
}
