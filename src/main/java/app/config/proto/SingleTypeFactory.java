/*
 * Adapter factory that returns its one adapter when the requested raw class is identical to either
 * the stored raw type or the stored boxed type, and returns null otherwise.
 */
package app.config.proto;

public final class SingleTypeFactory implements AdapterFactory {

	public final Class rawType;

	public final Class boxedType;

	public final ValueAdapter adapter;

	public SingleTypeFactory(Class rawType, Class boxed, ValueAdapter adapter) {
		this.rawType = rawType;
		this.boxedType = boxed;
		this.adapter = adapter;
	}

	@SuppressWarnings("unchecked")
	@Override
	public final <T> ValueAdapter<T> create(JsonEngine engine, TypeRef<T> typeRef) {
		Class cls = typeRef.rawType;
		// The comparison is by identity. For example, with int.class and Integer.class, a request
		// for int or Integer matches, but a request for Long does not.
		if (cls == this.rawType || cls == this.boxedType) {
			return this.adapter;
		}
		return null;
	}

	@Override
	public final String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("Factory[type=");
		// Prints the boxed name before the raw name, for example
		// Factory[type=java.lang.Integer+int,adapter=...].
		sb.append(this.boxedType.getName());
		sb.append('+');
		sb.append(this.rawType.getName());
		sb.append(",adapter=");
		sb.append((Object)this.adapter);
		sb.append(']');
		return sb.toString();
	}
}
