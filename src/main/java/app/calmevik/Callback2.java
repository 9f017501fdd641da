/*
 * Declares a callback with one method, execute, taking no arguments and returning nothing.
 */
package app.calmevik;

public interface Callback2 {
    void execute();
}
