/*
 * FilterOutputStream whose array writes go to the wrapped stream in a single call.
 * FilterOutputStream's inherited versions end up writing one byte at a time through write(int).
 */
package app.config.proto;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class PassthroughOutputStream
    
    extends FilterOutputStream
{
    
    public PassthroughOutputStream(OutputStream output)
    {
        super(output);
    }

    @Override
    public void write(byte[] bytes)
            throws IOException
    {
        this.out.write(bytes);
    }

    @Override
    public void write(byte[] bytes, int offset, int length)
            throws IOException
    {
        // The offset and length are handed through unchanged, so range checks are left to the
        // wrapped stream.
        this.out.write(bytes, offset, length);
    }
}
