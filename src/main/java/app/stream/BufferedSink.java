/*
 * Buffered byte sink that is also a writable NIO channel. Its write methods return the sink itself
 * so calls chain, writeAll drains a Source and returns a byte count, and outputStream adapts it to
 * java.io.
 */
package app.stream;

import java.io.OutputStream;
import java.nio.channels.WritableByteChannel;

import okio.ByteString;

public interface BufferedSink extends Sink, WritableByteChannel {
    Buffer c();

    OutputStream outputStream();

    @Override
    void flush();

    BufferedSink writeUtf8(String string);

    BufferedSink K();

    BufferedSink d0(String string, int beginIndex, int endIndex);

    BufferedSink i1(long v);

    long writeAll(Source source);

    BufferedSink v0(long v);

    BufferedSink write(ByteString byteString);

    BufferedSink write(byte[] source);

    BufferedSink write(byte[] source, int offset, int byteCount);

    BufferedSink writeByte(int b);

    BufferedSink writeInt(int i);

    BufferedSink writeShort(int s);
    BufferedSink x();

    BufferedSink z(int i);
}
