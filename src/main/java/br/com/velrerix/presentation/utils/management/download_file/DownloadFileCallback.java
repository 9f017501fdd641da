/*
 * Lets a caller be told when a file download starts and finishes.
 */
package br.com.velrerix.presentation.utils.management.download_file;

public interface DownloadFileCallback {

    void onDownloadStart();

    void onDownloadFinish();

}
