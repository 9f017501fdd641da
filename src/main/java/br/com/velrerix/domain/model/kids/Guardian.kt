/*
 * Holds one guardian's data, its linked member and children, and can be written with Java
 * serialization.
 */
package br.com.velrerix.domain.model.kids

import java.io.Serializable

/**
 * Every property is nullable, and data-class equality compares all of them, including the childs
 * list.
 */
data class Guardian(
    val id: Long?,
    val isMain: Boolean?,
    val kinship: Kinship?,
    val fullName: String?,
    val cpf: String?,
    val email: String?,
    val cellphone: String?,
    val resourceUri: String?,
    val member: Member?,
    val isThisMemberActualUser: Boolean?,
    val childs: List<Child>?
) : Serializable
