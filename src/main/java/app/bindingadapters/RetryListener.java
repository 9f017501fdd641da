/*
 * Single-method listener with no arguments and no return value, named onRetryClick.
 */
package app.bindingadapters;

public interface RetryListener {
    void onRetryClick();
}
