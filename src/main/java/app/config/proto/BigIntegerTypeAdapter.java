/*
 * Parses a JSON value, read as a string, into a BigInteger and returns null for a JSON null token;
 * a NumberFormatException is rethrown as a ParseWrapperException.
 */
package app.config.proto;

import java.math.BigInteger;

public final class BigIntegerTypeAdapter extends app.config.proto.JsonTypeAdapter {
    @Override
    public final Object read(JsonTokenReader jsonReader) {
        // token 9 is a JSON null
        if (jsonReader.peek() == 9) {
            // The null token is consumed before returning, so the reader moves past it for the
            // next read.
            jsonReader.nextNull();
            return null;
        }
        try {
            return new BigInteger(jsonReader.nextString());
        } catch (NumberFormatException e) {
            throw new app.config.proto.ParseWrapperException(e);
        }
    }

    @Override
    public final void write(JsonTokenWriter jsonWriter, Object obj) {
        throw null;
    }
}
