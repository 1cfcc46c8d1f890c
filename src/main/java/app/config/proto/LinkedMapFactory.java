/*
 * Object factory whose create returns a new, empty, insertion-ordered LinkedHashMap on each call.
 */
package app.config.proto;

import java.util.LinkedHashMap;

public final class LinkedMapFactory implements ObjectFactory{

	@Override
	public final Object create() {
		return new LinkedHashMap();
	}
}
