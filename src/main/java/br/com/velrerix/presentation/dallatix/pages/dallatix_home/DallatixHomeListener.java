/*
 * Home page callback that receives the selected item as an untyped Object.
 */
package br.com.velrerix.presentation.dallatix.pages.dallatix_home;

public interface DallatixHomeListener {
    void onItemSelected(Object item);
}
