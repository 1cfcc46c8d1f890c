/*
 * Gives map entries value-based equality, hashing and text built only from getKey and getValue.
 * Any subclass that supplies those two therefore compares equal to any other Map.Entry with a
 * matching key and value, and the final methods cannot be overridden.
 */
package app.config.proto;

import app.base.Helpers;

import java.util.Map;

public abstract class AbstractMapEntry<K, V> implements Map.Entry<K, V> {
	@Override
  public final boolean equals(Object object) {
    if (!(object instanceof Map.Entry)) {
      return false;
    }
    Map.Entry entry = (Map.Entry) object;
    return Helpers.equal(getKey(), entry.getKey()) && Helpers.equal(getValue(), entry.getValue());
  }

	@Override
  public final int hashCode() {
    K k = getKey();
    V v = getValue();
    // XOR of the key and value hashes, with null counting as 0; e.g. key hash 6 and value hash 3
    // give 6 ^ 3 = 5.
    return (k == null ? 0 : k.hashCode()) ^ (v != null ? v.hashCode() : 0);
  }

	@Override
	public final String toString() {
		String keyText = String.valueOf(getKey());
		String valueText = String.valueOf(getValue());
		int length = keyText.length();
		StringBuilder sb = new StringBuilder(length + 1 + valueText.length());
		sb.append(keyText);
		sb.append("=");
		sb.append(valueText);
		return sb.toString();
	}
}
