/*
 * Single-method interface for anything that can hand out a Body.
 */
package app.util.charfilter;

public interface BodyProvider {
    Body getBody();
}
