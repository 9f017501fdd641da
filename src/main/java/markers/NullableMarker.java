/*
 * Declares an empty annotation; having no @Retention, it is not visible through runtime
 * reflection.
 */
package markers;

public @interface NullableMarker {
}
