/*
 * Declares two argument-free callbacks that an implementer supplies to handle retry and close
 * actions.
 */
package br.com.velrerix.presentation.download.fragments.download_home;

public interface DownloadHomeListener {
    void onRetry();
    void onClose();
}
