/*
 * The two genders a nomenclature entry can take.
 */
package br.com.velrerix.domain.model.nomeclature

enum class NomenclatureGender {
    MALE,
    FEMALE
}
