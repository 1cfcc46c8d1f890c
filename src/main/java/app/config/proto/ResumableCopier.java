/*
 * Writes an input stream into the content at a fixed URI and returns the total byte count
 * afterwards. A positive offset resumes by appending after existing data; a zero or negative
 * offset truncates and starts over.
 */
package app.config.proto;

import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class ResumableCopier implements app.config.proto.StreamByteCounter {
    public final ContentStore store;
    public final Uri uri;

    public ResumableCopier(ContentStore contentStore, Uri uri2) {
        this.store = contentStore;
        this.uri = uri2;
    }

    @Override
    public final long copyFrom(InputStream inputStream, long j, long j2) throws IOException {
        // The offset may not exceed the bytes already stored. For example, offset 500 with 400
        // bytes stored throws IOException before any output is opened.
        long size = this.store.size(this.uri);
        if (j > size) {
            throw new IOException(String.format("Invalid resumed download; offsetBytes exceeds the existing data size: %d, %d", Long.valueOf(j), Long.valueOf(size)));
        }
        // A positive offset appends to the existing data, otherwise the data is rewritten
        OutputMode outputMode = j > 0 ? new AppendMode() : new TruncateMode();
        OutputStream outputStream = (OutputStream) this.store.openOutput(this.uri, outputMode);
        long copy;
        try {
            // On any failure the stream is closed, and an error from close is attached as
            // suppressed, so the copy error is the one that propagates.
            copy = StreamUtils.copy(inputStream, outputStream);
        } catch (Throwable th) {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (Throwable th2) {
                    th.addSuppressed(th2);
                }
            }
            throw th;
        }
        outputStream.close();
        // The result is the offset plus the bytes copied; for example, resuming at 400 and copying
        // 100 returns 500.
        return j + copy;
    }

    @Override
    public final long size() {
        return this.store.size(this.uri);
    }
}
