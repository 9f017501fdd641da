/*
 * Single-method callback: onAction takes no arguments and returns nothing.
 */
package br.com.velrerix.presentation.live.detail;

public interface LiveDetailListener {
    void onAction();
}
