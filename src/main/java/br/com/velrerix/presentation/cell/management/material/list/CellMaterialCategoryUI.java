/*
 * Categories for filtering cell material, each paired with the string resource id of its filter
 * hint; getEntries gives the constants in declaration order.
 */
package br.com.velrerix.presentation.cell.management.material.list;

import br.com.velrerix.Strings;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

/*===============================================================================================
=               Define as opções de categoria do filtro de material da célula                 =
===============================================================================================*/

public enum CellMaterialCategoryUI {
    CURRENT(Strings.material_cell_hint_filter_current),
    NEXT(Strings.material_cell_hint_filter_next),
    PREVIOUS(Strings.material_cell_hint_filter_previous);

    /**
     * Created once from values(), keeping the CURRENT, NEXT, PREVIOUS order.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * Holds an id from Strings rather than text, so it must be resolved against resources before
     * display.
     */
    private final int stringRes;

    CellMaterialCategoryUI(int stringRes) {
        this.stringRes = stringRes;
    }

    @NotNull
    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final int getStringRes() {
        return stringRes;
    }
}
