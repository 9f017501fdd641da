/*
 * Gson models of the profile completion flow: a list of sections, each with a title, a progress
 * value and an optional list of steps. Beside them sit the smaller shapes used for a step's
 * relationships, checkboxes and arguments.
 */
package br.com.velrerix.data.network.model.profile

import com.google.gson.annotations.SerializedName

/** The profile completion sections (basic_info, church, contact, documents, extra), each with its steps. */
class ProfileFlowListResponse(
    @SerializedName("sections") val sections: List<ProfileFlowResponse>,
)

/**
 * progress is a non-null Float, so a missing key is left at 0.0 by Gson. steps may be null, so
 * callers must handle a section with no step list.
 */
class ProfileFlowResponse(
    @SerializedName("title") val title: String?,
    @SerializedName("progress") val progress: Float,
    @SerializedName("section") val section: String?,
    @SerializedName("steps") val steps: List<ProfileStepResponse>?,
)

class ProfileStepRelationshipResponse(
    @SerializedName("related_key") val relatedKey: String,
    @SerializedName("related_value") val relatedValue: String,
)

class ProfileStepCheckboxResponse(
    @SerializedName("text") val text: String,
    @SerializedName("name") val name: String?,
    @SerializedName("value") val value: String?,
    @SerializedName("deep_link_action") val deepLinkAction: String?,
    @SerializedName("disable_field") val disableField: Boolean?,
    @SerializedName("disabled") val disabled: Boolean?,
    @SerializedName("default_value") val defaultValue: Boolean?,
)

/**
 * value is Any?, so Gson picks its type from the JSON: a number arrives as Double, an object as a
 * map and an array as a list.
 */
class ProfileStepArgResponse(
    @SerializedName("type") val type: String,
    @SerializedName("title") val title: String,
    @SerializedName("value") val value: Any?,
    @SerializedName("deep_link_action") val deepLinkAction: String?,
)
