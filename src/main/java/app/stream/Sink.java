/*
 * Closeable, flushable byte destination fed from a Buffer, with close and flush redeclared without
 * checked exceptions.
 */
package app.stream;

import java.io.Closeable;
import java.io.Flushable;

public interface Sink extends Closeable, Flushable {
    void write(Buffer source, long byteCount);

    @Override
    void flush();

    Timeout timeout();

    @Override
    void close();
}
