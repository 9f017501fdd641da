package br.com.velrerix.presentation.bible;

/**
 * Hears the verse list's highlights: told whether any verse of the chapter is highlighted
 * whenever a tap changes that.
 */
public interface HighlightListener {
    void onLoadingStateChanged(boolean isLoading);
}
