/*
 * Holds optional per-child restriction values; every field is nullable and Serializable.
 */
package br.com.velrerix.domain.model.kids

import java.io.Serializable

data class KidsRestrictions(
    val showPhoto: Boolean?,
    val food: String?,
    val allergy: String?,
    val special: String?,
    val other: String?,
    val canGoAlone: Boolean?
) : Serializable
