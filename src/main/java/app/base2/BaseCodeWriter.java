/*
 * Abstract subclass of CodeWriter that declares no members of its own.
 */
package app.base2;

public abstract class BaseCodeWriter extends CodeWriter {
}
