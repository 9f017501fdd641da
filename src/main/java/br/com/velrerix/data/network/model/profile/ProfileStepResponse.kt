/*
 * Holds one profile step as parsed from a JSON response, with Gson binding each snake_case key to
 * its camelCase property through SerializedName, and nesting the relationship, checkbox, warning
 * and args objects as their own mapped response types.
 */
package br.com.velrerix.data.network.model.profile

import com.google.gson.annotations.SerializedName

/**
 * Properties typed nullable, such as secondTitle, deepLinkAction or args, accept a null or absent
 * key, while optional, viewable and editable are plain Booleans carried straight from the JSON.
 */
data class ProfileStepResponse(
    @SerializedName("field") val field: String,
    @SerializedName("type") val type: String,
    @SerializedName("title") val title: String,
    @SerializedName("second_title") val secondTitle: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("subtitle") val subtitle: String?,
    @SerializedName("name") val name: String,
    @SerializedName("optional") val optional: Boolean,
    @SerializedName("relationship") val relationship: ProfileStepRelationshipResponse?,
    @SerializedName("deep_link_key") val deepLinkKey: String,
    @SerializedName("deep_link_action") val deepLinkAction: String?,
    @SerializedName("deep_link_jump") val deepLinkJump: String?,
    @SerializedName("checkbox") val checkbox: ProfileStepCheckboxResponse?,
    @SerializedName("warning") val warning: ProfileStepWarningResponse?,
    @SerializedName("complete_information") val completeInformation: Boolean?,
    @SerializedName("args") val args: List<ProfileStepArgResponse>?,
    @SerializedName("viewable") val viewable: Boolean,
    @SerializedName("editable") val editable: Boolean
)
