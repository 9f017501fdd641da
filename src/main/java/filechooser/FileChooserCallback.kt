/*
 * Declares the calls a FileChooser makes: start, then progress, then one result, or just a cancel.
 */
package filechooser

/** What a [FileChooser] reports while it brings a picked file into the app's storage. */
interface FileChooserCallback {
    fun onFileDownloadStart()

    /**
     * Sent by FileChooser only as 100, once the copy is complete.
     */
    fun onProgress(progress: Int)

    /** [foreign] is the local path of the copied file; [error] says why it failed. */
    fun onFileDownloaded(foreign: String?, isImage: Boolean, isVideo: Boolean, isSuccess: Boolean, error: String?)

    /**
     * Sent alone when nothing was picked.
     */
    fun onCancel()
}
