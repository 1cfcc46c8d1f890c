/*
 * Contract for reading a range of an InputStream, given a start and a length, and for reporting a
 * count through getCount.
 */
package app.config.proto;

import java.io.InputStream;

public abstract interface StreamByteCounter
{
    public abstract long read(InputStream stream, long start, long length);

    public abstract long getCount();
}
