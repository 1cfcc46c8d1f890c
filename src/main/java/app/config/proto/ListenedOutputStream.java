/*
 * Passes each write to the wrapped stream, then tells every listener how many bytes were written.
 * Closing closes each listener first, ignoring their failures, and then closes the stream.
 */
package app.config.proto;

import java.io.IOException;
import java.io.OutputStream;
import java.util.Iterator;
import java.util.List;

public final class ListenedOutputStream
    
    extends PassthroughOutputStream
{
    public static final int ZERO = 0;
    
    public final List<ByteListener> listeners;

    public ListenedOutputStream(OutputStream stream, List<ByteListener> listeners)
    {
        super(stream);
        // The list is iterated in order on every write and on close.
        this.listeners = listeners;
    }

    @Override
    public final void close()
            throws IOException
    {
        // Any Throwable from a listener's close is dropped, so the remaining listeners and the
        // underlying stream still get closed.
        Iterator iterator = this.listeners.iterator();
        while (iterator.hasNext()) {
            try
            {
                ((ByteListener)iterator.next()).close();
            }
            catch (Throwable ignored) {}
        }
        super.close();
    }

    @Override
    public final void write(int b)
            throws IOException
    {
        // Listeners hear about a write only after it succeeds. If out.write throws, none is
        // notified.
        this.out.write(b);
        Iterator iterator = this.listeners.iterator();
        while (iterator.hasNext()) {
            ((ByteListener)iterator.next()).onBytesWritten(1);
        }
    }

    @Override
    public final void write(byte[] bytes)
            throws IOException
    {
        // The whole array length is reported.
        this.out.write(bytes);
        Iterator iterator = this.listeners.iterator();
        while (iterator.hasNext()) {
            ((ByteListener)iterator.next()).onBytesWritten(bytes.length);
        }
    }

    @Override
    public final void write(byte[] bytes, int offset, int length)
            throws IOException
    {
        // Only length is reported, not offset. For example, write(buf, 10, 5) notifies each
        // listener with 5.
        this.out.write(bytes, offset, length);
        Iterator iterator = this.listeners.iterator();
        while (iterator.hasNext()) {
            ((ByteListener)iterator.next()).onBytesWritten(length);
        }
    }
}
