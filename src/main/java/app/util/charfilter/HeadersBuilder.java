package app.util.charfilter;

import io.ktor.http.b_2;
import io.ktor.util.g0_2;

/**
 * Mutable header builder whose build() returns the finished header set.
 */
public interface HeadersBuilder extends g0_2 {
    b_2 build();
}
