/*
 * Describes a class with all non-null fields, serializable via java.io.Serializable.
 */
package br.com.velrerix.domain.model.kids

import java.io.Serializable

data class ClassEntity(
    val id: Long,
    val description: String,
    val publishedFor: String,
    val resourceUri: String,
) : Serializable
