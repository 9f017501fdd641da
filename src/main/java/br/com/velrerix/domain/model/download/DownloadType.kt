/*
 * With a single constant, the save-or-open decision is one check against FILE.
 */
package br.com.velrerix.domain.model.download

/** A FILE download is saved to the device; any other kind is opened. */
enum class DownloadType {
    FILE,
}
