/*
 * Abstract base class with no members, usable only through subclasses.
 */
package app.base2;

public abstract class BaseResource {
}
