/*
 * Serializable data holder for a small group; only name is non-null.
 */
package br.com.velrerix.domain.model.smallgroup

import java.io.Serializable

data class SmallGroup(
    val id: Int?,
    val name: String,
    val description: String?,
    val resourceUri: String?,
): Serializable
