/*
 * Creates typed flag values tied to this factory and its Uri. longFlag and booleanFlag box the
 * given value and pass the factory, the name and the boxed value to the matching flag class.
 */
package app.config.proto;

import android.net.Uri;

public final class FlagFactory {
	public final Uri uri;

	public FlagFactory(Uri context) {

		this.uri=context;
	}

	public final FlagValue<Long> longFlag(String name, long value) {
		return new LongFlagValue(this, name, Long.valueOf(value));
	}

	public final FlagValue<Boolean> booleanFlag(String name, boolean value) {
		return new BooleanFlagValue(this, name, Boolean.valueOf(value));
	}
}
