/*
 * Maps gender strings to constants, each carrying a string resource id for display.
 */
package br.com.velrerix.domain.model.kids

import br.com.velrerix.StringResources

enum class Gender(val value: String, val stringResource: Int) {
    /**
     * Matching in fromValue is exact and case-sensitive, so "Male" falls back to NONE.
     */
    MALE("male", StringResources.gender_option_male),
    FEMALE("female", StringResources.gender_option_female),
    NONE("", StringResources.empty);

    companion object {
        // Unknown or missing values map to NONE
        fun fromValue(value: String?) = values().find { it.value == value } ?: NONE
    }
}
