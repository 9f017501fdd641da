/*
 * Nomenclature entry with gender, singular and plural forms, where only description is nullable.
 */
package nomenclature.model

data class NomenclatureEntity(
    val id: Int,
    val resourceUri: String,
    val field: String,
    val description: String?,
    val gender: String,
    val singular: String,
    val plural: String,
)
