/*
 * Ktor headers builder whose build wraps the collected values in a HeadersImpl.
 */
package app.util.charfilter;

import io.ktor.http.Headers;
import io.ktor.http.HeadersImpl;
import io.ktor.util.StringValuesBuilderImpl;

public final class HeadersBuilderImpl extends StringValuesBuilderImpl implements HeadersBuilder {
    public HeadersBuilderImpl(int i) {
        // Passing true makes name lookups case-insensitive, and i is the initial capacity.
        super(true, i);
    }

    @Override
    public Headers build() {
        return new HeadersImpl(getValues());
    }
}
