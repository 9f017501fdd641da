/*
 * Empty final class that declares no fields or methods.
 */
package app.stream;

public final class Platform {
}
