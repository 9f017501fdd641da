/*
 * Declares an empty annotation; without @Retention it defaults to class-file retention.
 */
package markers;

public @interface ModuleMarker {
}
