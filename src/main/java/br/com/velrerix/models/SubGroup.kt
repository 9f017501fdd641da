package br.com.velrerix.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The church (subgroup) as the v2/subgroup/ endpoint sends it; saved in the session as is.
 */
class SubGroup(
    @SerializedName("id")
    val id: Long,
    @SerializedName("app_id")
    val appId: String? = null,
    @SerializedName("website_url")
    val websiteUrl: String? = null,
    /** The visitors' church (tertiary group) uri, or blank when the church takes no visitors. */
    @SerializedName("bonus_url")
    val bonusUrl: String? = null,
    @SerializedName("privacy_policy_url")
    val privacyPolicyUrl: String? = null,
    @SerializedName("visitors_group")
    val visitorsGroup: String? = null,
    @SerializedName("master_church_group")
    val masterChurchGroup: String? = null,
    @SerializedName("total_tertiary_groups")
    val totalTertiaryGroups: Int = 0,
    /** The church's home settings (UserSession.getConfig()); null when the answer has none. */
    @SerializedName("config")
    val config: ChurchConfig? = null,
) : Serializable
