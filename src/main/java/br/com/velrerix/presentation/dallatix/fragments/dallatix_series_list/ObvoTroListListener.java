/*
 * Callback for a series list that reports a clicked ObvoTro with its position and layout id, plus
 * the host.
 */
package br.com.velrerix.presentation.dallatix.fragments.dallatix_series_list;

import evveria.ObvoTro;

import ixvovel.DownloadListHost;

public interface ObvoTroListListener {
    void onObvoTroClicked(ObvoTro obvoTro, int position, int layoutId);

    DownloadListHost getContainer();
}
