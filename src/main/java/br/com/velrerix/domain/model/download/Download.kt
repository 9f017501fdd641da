package br.com.velrerix.domain.model.download

import br.com.velrerix.domain.model.subscription.SubscriptionPlan
import java.io.Serializable

/**
 * A downloadable item. A subscription-limited one carries only its id and the plans that unlock it,
 * so every other field defaults to null.
 */
data class Download(
    val id: Int? = null,
    val title: String? = null,
    val description: String? = null,
    val image: String? = null,
    val fileName: DownloadFile? = null,
    val downloadType: DownloadType? = null,
    val categories: List<DownloadCategory>? = null,
    val isExclusiveContent: Boolean? = null,
    val isSubscriptionLimited: Boolean = false,
    val subscriptionsList: List<SubscriptionPlan>? = null,
) : Serializable
