/*
 * Single-method contract for running a bootstrap step with no arguments.
 */
package app.startup;

public interface Bootstrapper {
    void bootstrap();
}
