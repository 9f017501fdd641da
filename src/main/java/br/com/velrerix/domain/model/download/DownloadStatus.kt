/*
 * Three states a download moves through, from not fetched to stored.
 */
package br.com.velrerix.domain.model.download

/** Where a download's file stands on the device. */
enum class DownloadStatus {
    AVAILABLE_TO_DOWNLOAD,
    DOWNLOADING,
    ALREADY_DOWNLOADED,
}
