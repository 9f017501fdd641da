/*
 * Ktor string-values builder that can finish into a Headers object.
 */
package app.util.charfilter;

import io.ktor.http.Headers;
import io.ktor.util.StringValuesBuilder;

public interface HeadersBuilder extends StringValuesBuilder {
    Headers build();
}
