/*
 * Returns a copy of a KeyedEntries message with the captured key removed from its map, leaving the
 * input message unchanged.
 */
package app.config.proto;

public final class RemoveKeyCallback implements KeyedFunction {
	public final String key;

  public RemoveKeyCallback(String str) {
    this.key = str;
  }

  @Override
  public final Object apply(Object object) {
    String key = this.key;
		MessageBuilder builder = (KeyedEntriesBuilder) ((KeyedEntries) object).toBuilder();
    // A null key throws NullPointerException here, before the builder is touched.
    key.getClass();
		// Copying first keeps the input message from being mutated.
		if (builder.isBuilt) {
			builder.copyOnWrite();
			builder.isBuilt = false;
		}
		((ProtoMap) KeyedEntries.mutableEntries((KeyedEntries) builder.instance)).remove(key);
    return (KeyedEntries) builder.build();
  }
}
