package br.com.velrerix.domain.model.kids

import br.com.velrerix.models.BasicUserPerson
import java.io.Serializable

/**
 * The church member behind a guardian; resourceUri is what requests refer to.
 */
data class Member(
    val id: Long?,
    val resourceUri: String?,
    val basicUserPerson: BasicUserPerson?
) : Serializable
