/*
 * Final class whose only member is a deprecated public no-argument constructor.
 */
package app.config.proto;

import java.util.concurrent.ConcurrentHashMap;

public final class CacheHolder {

	@Deprecated
	public CacheHolder() {
		new ConcurrentHashMap<>();
	}
}
