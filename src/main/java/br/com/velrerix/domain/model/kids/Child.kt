/*
 * Describes a child with every field nullable, serializable through java.io.Serializable.
 */
package br.com.velrerix.domain.model.kids

import java.io.Serializable

data class Child(
    val id: Long?,
    val fullname: String?,
    val age: Int?,
    val nickname: String?,
    val resourceUri: String?,
    val photo: String?
) : Serializable
