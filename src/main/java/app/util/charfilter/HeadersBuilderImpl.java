package app.util.charfilter;

import io.ktor.http.b_2;
import io.ktor.util.i0_2;

public final class HeadersBuilderImpl extends i0_2 implements HeadersBuilder {
    /**
     * The int is passed to the superclass alongside true, presumably the initial size.
     */
    public HeadersBuilderImpl(int i) {
        super(true, i);
    }

    @Override
    public b_2 build() {
        return new HeadersImpl(k());
    }
}
