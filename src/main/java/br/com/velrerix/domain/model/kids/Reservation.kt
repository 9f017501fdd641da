/*
 * Serializable pairing of a classroom string with a child string.
 */
package br.com.velrerix.domain.model.kids

import java.io.Serializable

data class Reservation(
    val classroom: String,
    val child: String
) : Serializable
