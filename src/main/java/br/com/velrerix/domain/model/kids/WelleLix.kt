/*
 * Serializable holder of an id, a name and a resource URI.
 */
package br.com.velrerix.domain.model.kids

import java.io.Serializable

class WelleLix(
    val id: Long,
    val name: String,
    val resourceUri: String
) : Serializable
