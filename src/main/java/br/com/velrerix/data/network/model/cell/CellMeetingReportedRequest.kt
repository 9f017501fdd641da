/*
 * Request body that Gson serializes to report a cell meeting.
 */
package br.com.velrerix.data.network.model.cell

import com.google.gson.annotations.SerializedName

/**
 * The offering key is filled from contribution as a Double; every field, both lists included, is
 * non-null.
 */
data class CellMeetingReportedRequest(
    @SerializedName("is_reported")
    val isReported: Boolean,
    @SerializedName("presence_list")
    val presenceList: List<String>,
    @SerializedName("accepted_jesus")
    val acceptedJesusList: List<String>,
    @SerializedName("observation")
    val observation: String,
    @SerializedName("offering")
    val contribution: Double,
    @SerializedName("currency")
    val currency: String
)
