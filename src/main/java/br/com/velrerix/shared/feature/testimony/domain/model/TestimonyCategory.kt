/*
 * Each category holds a string resource id. getString resolves it in composition, and getBadge
 * wraps the same label in a Material FilterChip, so both need a composable context. fromString
 * maps a backend name back to an entry.
 */
package br.com.velrerix.shared.feature.testimony.domain.model

import androidx.annotation.StringRes
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import br.com.velrerix.R

/**
 * The kinds of testimony the church takes; the backend names each in lowercase ("family", ...).
 */
enum class TestimonyCategory(@StringRes private val text: Int) {
    FAMILY(R.string.testimony_category_family),
    FINANCIAL(R.string.testimony_category_financial),
    HEALTH(R.string.testimony_category_health),
    JOB(R.string.testimony_category_job),
    MINISTRY(R.string.testimony_category_ministry),
    SPIRITUAL(R.string.testimony_category_spiritual),
    WEDDING(R.string.testimony_category_wedding),
    OTHER(R.string.testimony_category_other);

    /** The category's name as the screens show it. */
    @Composable
    fun getString(): String = stringResource(text)

    /** The category as a filter chip of the testimonies list, marked while its filter is on. */
    @Composable
    fun getBadge(onClick: () -> Unit, isSelected: Boolean) {
        // selected only draws the chip's state; turning the filter on or off is left to onClick.
        FilterChip(
            selected = isSelected,
            onClick = onClick,
            label = { Text(text = getString()) },
        )
    }

    /**
     * Matching ignores case against the enum names: "family", "FAMILY" and "Family" all give
     * FAMILY, while empty or unrecognized text gives OTHER.
     */
    companion object {
        /** An unknown name falls back to OTHER. */
        fun fromString(value: String): TestimonyCategory =
            entries.firstOrNull { it.name.equals(value, ignoreCase = true) } ?: OTHER
    }
}
