/*
 * Callbacks for a download list: handling a click, deciding per item against a DownloadListModel
 * whether to show it, and supplying the DownloadListHost.
 */
package br.com.velrerix.presentation.download.fragments.download_list;

import br.com.velrerix.domain.model.download.Download;

import ixvovel.DownloadListHost;

public interface DownloadListListener {
    void onDownloadClick(Download download);
    boolean shouldShowItem(Download download, DownloadListModel model);
    DownloadListHost getDownloadPresenter();
}
