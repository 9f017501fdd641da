/*
 * Maps each kinship string value to an enum constant and its display string resource, with NONE as
 * the fallback.
 */
package br.com.velrerix.domain.model.kids

import br.com.velrerix.StringResources

enum class Kinship(
    val value: String,
    val stringResource: Int
) {
    FATHER(
        value = "father",
        stringResource = StringResources.relation_father
    ),
    STEPFATHER(
        value = "father-in-law",
        stringResource = StringResources.relation_stepfather
    ),
    MOTHER(
        value = "mother",
        stringResource = StringResources.relation_mother
    ),
    STEPMOTHER(
        value = "mother-in-law",
        stringResource = StringResources.relation_stepmother
    ),
    SIBLINGS(
        value = "siblings",
        stringResource = StringResources.relation_siblings
    ),
    COUSIN(
        value = "cousin",
        stringResource = StringResources.relation_cousin
    ),
    UNCLE(
        value = "uncle",
        stringResource = StringResources.relation_uncle
    ),
    AUNT(
        value = "aunt",
        stringResource = StringResources.relation_aunt
    ),
    GRANDFATHER(
        value = "grandfather",
        stringResource = StringResources.relation_grandfather
    ),
    GRANDMOTHER(
        value = "grandmother",
        stringResource = StringResources.relation_grandmother
    ),
    OTHER(
        value = "other",
        stringResource = StringResources.relation_other
    ),
    /**
     * Fallback constant that fromValue returns when no other value matches.
     */
    NONE(
        value = "",
        stringResource = StringResources.empty
    );

    companion object {
        /**
         * Matches by exact, case-sensitive equality on value, so null, unknown or differently
         * cased input yields NONE; for example "Mother" gives NONE while "mother" gives MOTHER.
         */
        fun fromValue(kinshipValue: String?): Kinship {
            return values().firstOrNull {
                it.value == kinshipValue
            } ?: NONE
        }
    }

}
