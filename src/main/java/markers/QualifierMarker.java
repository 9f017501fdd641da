/*
 * Declares an empty annotation with no members, retained only in class files by default.
 */
package markers;

public @interface QualifierMarker {
}
