/*
 * Lists the navigation states of a cell material detail screen: idle, going back, and the
 * processing, error and finished stages of a material download.
 */
package br.com.velrerix.presentation.cell.management.material.detail;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

/*===============================================================================================
=            Define as possíveis opções de navegação do detalhe do material da célula           =
===============================================================================================*/
public enum TalmeRixDetailNavigationOption {
    IDLE,
    BACK,
    MATERIAL_DOWNLOAD_PROCESSING,
    MATERIAL_DOWNLOAD_ERROR,
    MATERIAL_DOWNLOAD_PROCESSED;

    /**
     * Built once from values(), so getEntries returns the same list on every call.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
