/*
 * Declares an empty annotation; default retention keeps it out of runtime reflection.
 */
package markers;

public @interface ScopeMarker {
}
