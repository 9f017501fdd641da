/*
 * Holds the metadata of a cached HTTP response: the request and response times, whether a TLS
 * handshake was present, and the headers. An entry is built either from a live okhttp Response or
 * by reading lines from a LineSource. writeTo emits the same line format that the LineSource
 * constructor reads back. Cache control and content type are parsed from the headers lazily, on
 * first use.
 */
package net.dralafen;

import coil.util.i_2;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import okhttp3.CacheControl;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.Response;

import stream.LineSink;
import stream.LineSource;

public final class CacheEntry {

    public final Headers headers;
    public final Lazy cacheControlLazy;
    public final Lazy contentTypeLazy;
    public final long sentRequestAtMillis;
    public final long receivedResponseAtMillis;
    public final boolean handshakePresent;

    public CacheEntry(LineSource source) {
        // The lazies are created before headers is assigned, but their lambdas call getHeaders
        // only when first read, by which point headers is set. NONE adds no locking around that
        // first computation.
        cacheControlLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> CacheControl.Companion.parse(getHeaders()));
        contentTypeLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> {
            String contentType = getHeaders().get("Content-Type");
            return contentType != null ? MediaType.Companion.parse(contentType) : null;
        });

        // Lines are read in the order writeTo writes them, and a line that is not a number makes
        // parseLong or parseInt throw. A handshake line of 1 gives true, while 0 gives false.
        sentRequestAtMillis = Long.parseLong(source.readLine());
        receivedResponseAtMillis = Long.parseLong(source.readLine());
        handshakePresent = Integer.parseInt(source.readLine()) > 0;
        int numberOfHeaders = Integer.parseInt(source.readLine());
        Headers.Builder headersBuilder = new Headers.Builder();
        for (int i = 0; i < numberOfHeaders; i++) {
            // Each header line, written as name, colon, space and value, is handed to
            // i_2.addUnsafeNonAscii together with the builder.
            i_2.addUnsafeNonAscii(headersBuilder, source.readLine());
        }
        headers = headersBuilder.build();
    }

    public CacheEntry(Response response) {
        cacheControlLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> CacheControl.Companion.parse(getHeaders()));
        contentTypeLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> {
            String contentType = getHeaders().get("Content-Type");
            return contentType != null ? MediaType.Companion.parse(contentType) : null;
        });
        sentRequestAtMillis = response.sentRequestAtMillis();
        receivedResponseAtMillis = response.receivedResponseAtMillis();
        handshakePresent = response.handshake() != null;
        headers = response.headers();
    }

    public final CacheControl getCacheControl() {
        return (CacheControl) cacheControlLazy.getValue();
    }

    public final MediaType getContentType() {
        return (MediaType) contentTypeLazy.getValue();
    }

    public final long getReceivedResponseAtMillis() {
        return receivedResponseAtMillis;
    }

    public final Headers getHeaders() {
        return headers;
    }

    public final long getSentRequestAtMillis() {
        return sentRequestAtMillis;
    }

    public final boolean isHandshakePresent() {
        return handshakePresent;
    }

    /**
     * Writes the timestamps, the handshake flag and the {@link #headers} to {@code sink}, one per line.
     */
    public final void writeTo(LineSink sink) {
        sink.writeDecimal(sentRequestAtMillis)
                .writeByte('\n');
        sink.writeDecimal(receivedResponseAtMillis)
                .writeByte('\n');
        // The flag is stored as 1 or 0, so the reading constructor's greater-than-zero test
        // recovers it.
        sink.writeDecimal(handshakePresent ? 1L : 0L)
                .writeByte('\n');
        sink.writeDecimal(headers.size())
                .writeByte('\n');
        for (int i = 0, size = headers.size(); i < size; i++) {
            sink.writeText(headers.name(i))
                    .writeText(": ")
                    .writeText(headers.value(i))
                    .writeByte('\n');
        }
    }
}
