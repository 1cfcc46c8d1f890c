/*
 * Reads values through a tree deserializer when one is given; otherwise it uses an adapter fetched
 * from the engine and kept in fallbackAdapter. On the deserializer path, the input is first parsed
 * into a tree, and a NullElement tree gives null before the deserializer is called with the type
 * from typeToken.
 */
package app.config.proto;

import app.util.CommonUtils;

import java.lang.reflect.Type;

public final class NullableTypeAdapter<T> extends ValueAdapter<T> {

	public ValueAdapter<T> fallbackAdapter;

	public final Serializer<T> serializer;

	public final Deserializer<T> deserializer;

	public final JsonEngine gson;

	public final TypeRef<T> typeToken;

	public NullableTypeAdapter(Serializer<T> serializer, Deserializer<T> deserializer, JsonEngine gson, TypeRef<T> typeToken, AdapterFactory factory) {
		this.serializer = serializer;
		this.deserializer = deserializer;
		this.gson = gson;
		this.typeToken = typeToken;
	}

	@Override
	public final T read(JsonInput reader) {
		if (deserializer != null) {

			// The deserializer works on a parsed tree, so the whole value is read from the reader
			// before any type-specific handling happens.
			Object tree = CommonUtils.parseJsonTree(reader);
			if (tree instanceof NullElement) {
				return null;
			}
			Type type = this.typeToken.type;
			return this.deserializer.deserialize(tree, type);
		}
		ValueAdapter<T> adapter = this.fallbackAdapter;
		// The delegate is fetched only on the first read that needs it, and later reads reuse the
		// adapter stored in the field.
		if (adapter == null) {
			adapter = this.gson.getDelegateAdapter(null, this.typeToken);
			this.fallbackAdapter = adapter;
		}
		return adapter.read(reader);
	}

	@Override
	public final void write(JsonOutput writer, T t) {
		throw null;
	}
}
