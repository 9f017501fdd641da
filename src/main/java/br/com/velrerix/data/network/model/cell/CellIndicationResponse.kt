/*
 * Gson maps one JSON indication onto this data class and nests the cell and member objects as
 * their own response types. Dates, status and contact_option stay as raw strings with no parsing.
 */
package br.com.velrerix.data.network.model.cell

import com.google.gson.annotations.SerializedName

/**
 * Several properties do not share their JSON key's name, such as created_at becoming dateCreated
 * and cell becoming cellInformation. Renaming a property is safe only while its SerializedName
 * value stays the same.
 */
data class CellIndicationResponse(
    @SerializedName("cell") val cellInformation: CellInformationResponse,
    @SerializedName("cellphone") val cellPhone: String,
    @SerializedName("contact_option") val contactOption: String,
    @SerializedName("created_at") val dateCreated: String,
    @SerializedName("email") val email: String?,
    @SerializedName("full_name") val fullName: String,
    @SerializedName("photo") val photo: String?,
    @SerializedName("has_whatsapp") val hasWhatsapp: Boolean,
    @SerializedName("id") val id: Long,
    @SerializedName("in_contact") val inContact: String?,
    @SerializedName("indicated_at") val dateIndication: String,
    @SerializedName("justification") val justification: String?,
    @SerializedName("member") val cellMemberInformation: CellMemberInformationResponse,
    @SerializedName("resource_uri") val resourceUri: String,
    @SerializedName("status") val status: String,
    @SerializedName("updated_at") val dateUpdated: String,
    @SerializedName("waiting_time") val waitingTime: Int
)
