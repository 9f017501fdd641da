/*
 * Plain testimony value without serialization annotations; all three fields are required.
 */
package app.feeling.model2

data class FeelingTestimony(
    val description: String,
    val hasWhatsapp: Boolean,
    val canBePublished: Boolean
)
