/*
 * Renaming a constant changes the stored lower-case key it is read back from.
 */
package br.com.velrerix.domain.model.nomeclature

/**
 * The terms a church can rename; stored by the lower-case name (see NomenclatureRepositoryImpl).
 */
enum class NomenclatureType {
    CELL,
    UNKNOWN
}
