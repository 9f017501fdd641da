/*
 * Buffered byte source that is also a readable NIO channel. It offers typed reads with
 * little-endian variants, whole-array and ByteString reads, searches that return long positions,
 * and lookahead through peek, which returns another BufferedSource. Reads that declare
 * EOFException raise it when the data they need is not available, and inputStream adapts the
 * source to java.io.
 */
package app.stream;

import java.io.EOFException;
import java.io.InputStream;
import java.nio.channels.ReadableByteChannel;
import java.nio.charset.Charset;

import okio.ByteString;

public interface BufferedSource extends Source, ReadableByteChannel {
    Buffer c();

    void require(long byteCount) throws EOFException;

    long readAll(Sink sink);

    long H1() throws EOFException;

    void D1(Buffer sink, long byteCount) throws EOFException;

    /**
     * Unlike require, which declares EOFException for the same byte count, this reports
     * availability as a boolean and declares no exception.
     */
    boolean request(long byteCount);

    void skip(long byteCount);

    long G(ByteString bytes);

    long T0() throws EOFException;

    boolean rangeEquals(long offset, ByteString bytes);

    boolean exhausted();

    int select(Options options);

    String N(long byteCount);

    short readShortLe() throws EOFException;

    byte[] readByteArray() throws EOFException;

    BufferedSource peek();

    ByteString k1();

    Buffer u();

    long J(ByteString targetBytes);

    void readFully(byte[] sink) throws EOFException;

    int readInt() throws EOFException;

    long N0(ByteString bytes, long fromIndex, long toIndex);

    long readLong() throws EOFException;

    long r0() throws EOFException;

    String j0();

    short readShort() throws EOFException;

    ByteString readByteString(long byteCount) throws EOFException;

    String readString(Charset charset);

    String z0(long byteCount) throws EOFException;

    InputStream inputStream();
    int readIntLe() throws EOFException;

    byte readByte() throws EOFException;
}
