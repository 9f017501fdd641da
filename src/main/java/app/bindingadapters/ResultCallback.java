/*
 * Single-method callback that receives one result value of type T through accept.
 */
package app.bindingadapters;

public interface ResultCallback<T> {
    void accept(T result);
}
