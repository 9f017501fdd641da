/*
 * Closeable byte origin that reads into a Buffer, returning a long count, and exposes a Timeout.
 */
package app.stream;

import java.io.Closeable;
import java.io.IOException;

public interface Source extends Closeable {
    long read(Buffer sink, long byteCount);

    Timeout timeout();

    @Override
    void close() throws IOException;
}
