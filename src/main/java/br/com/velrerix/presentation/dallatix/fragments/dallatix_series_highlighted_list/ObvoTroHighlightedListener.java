/*
 * Callback for a highlighted dallatix series list that reports the clicked item, its position and
 * a layout id, and exposes the host.
 */
package br.com.velrerix.presentation.dallatix.fragments.dallatix_series_highlighted_list;

import br.com.velrerix.domain.model.dallatix.Dallatix;

import ixvovel.DownloadListHost;

public interface ObvoTroHighlightedListener {
    void onHighlightedDallatixClicked(Dallatix dallatix, int position, int layoutId);

    DownloadListHost getContainer();
}
