package app.stream;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;

import app.stream.y_2;

/** Essential APIs for working with Okio. */
public abstract class Okio {
    /** Returns a sink that writes to {@code socket}. */
    public static final Sink sink(Socket socket) throws IOException {
        // The socket variants declare IOException; the stream and file variants do not.
        return y_2.c(socket);
    }

    /** Returns a sink that writes to {@code out}. */
    public static final Sink sink(OutputStream out) {
        return y_2.b(out);
    }

    /** Returns a source that reads from {@code in}. */
    public static final Source source(InputStream in) {
        return y_2.f(in);
    }

    /**
     * Buffered view of source, built by BaseLayoutNoToolbarBinding.buffer.
     */
    public static final BufferedSource c(Source source) {
        return BaseLayoutNoToolbarBinding.buffer(source);
    }

    /**
     * Buffered view of sink, built by BaseLayoutNoToolbarBinding.buffer.
     */
    public static final BufferedSink b(Sink sink) {
        return BaseLayoutNoToolbarBinding.buffer(sink);
    }

    /** Returns a source that reads from {@code socket}. */
    public static final Source source(Socket socket) throws IOException {
        return y_2.g(socket);
    }

    /** Returns a source that reads from {@code file}. */
    public static final Source source(File file) {
        return y_2.e(file);
    }

    public static final Sink blackhole() {
        // Comes from BaseLayoutNoToolbarBinding rather than y_2, unlike the other sinks here.
        return BaseLayoutNoToolbarBinding.blackhole();
    }

    /** Returns a sink that writes to {@code file}. */
    public static final Sink sink(File file, boolean append) {
        return y_2.a(file, append);
    }

    /** Variant of {@link #sink(File, boolean)} taking a mask of the arguments left to their defaults. */
    public static Sink sink$default(File file, boolean append, int mask, Object marker) {
        // mask and marker are passed to y_2.d unchanged; this method applies no defaults itself.
        return y_2.d(file, append, mask, marker);
    }
}
