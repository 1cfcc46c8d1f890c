/*
 * Sends the single-array read straight to the wrapped stream's read(byte[]), so subclasses
 * overriding the three-argument read are not also invoked by it.
 */
package app.config.proto;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public class FilterStream extends FilterInputStream {
    public FilterStream(InputStream inputStream) {
        super(inputStream);
    }

    @Override
    public int read(byte[] bArr) throws IOException {
        return this.in.read(bArr);
    }
}
