/*
 * Serializable holder for a plan's id, title, downloads and limit, all nullable.
 */
package br.com.velrerix.domain.model.subscription

import java.io.Serializable

data class SubscriptionPlan(
    val downloads: Long?,
    val id: Long?,
    val limit: Long?,
    val title: String?
): Serializable
