/*
 * Function that ignores its argument and returns the holder's current result, reading it while
 * holding the holder's lock so the read is ordered with writers that use the same lock.
 */
package app.config.proto;

public final class SourceAdapter implements Function {
	public final SourceHolder holder;

	public SourceAdapter(SourceHolder holder) {
		this.holder = holder;
	}

	@Override
	public final SourceResult apply(Object obj) {

		SourceHolder holder = this.holder;

		synchronized (holder.lock) {
			return holder.result;
		}
	}
}
