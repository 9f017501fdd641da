/*
 * Single no-argument start hook for objects that can be started.
 */
package app.startup;

public interface Startable {
    void start();
}
