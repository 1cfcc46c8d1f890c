/*
 * Turns a fetched file result into a value of type T, and may fail with IOException.
 */
package app.config.proto;

import java.io.IOException;

public interface Parser<T> {
  T parse(FetchResult result) throws IOException;
}
