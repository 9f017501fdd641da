/*
 * Callback for a dallatix list, reporting a clicked item with its position and exposing a
 * DownloadListHost.
 */
package br.com.velrerix.presentation.dallatix.fragments.dallatix_list;

import br.com.velrerix.domain.model.dallatix.Dallatix;

import ixvovel.DownloadListHost;

public interface DallatixListListener {
    void onDallatixClicked(Dallatix dallatix, int position);

    DownloadListHost getContainer();
}
