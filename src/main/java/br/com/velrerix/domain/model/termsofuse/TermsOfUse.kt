/*
 * Immutable terms-of-use record with id, title and text; implements Serializable.
 */
package br.com.velrerix.domain.model.termsofuse

import java.io.Serializable

data class TermsOfUse(val id: Long, val title: String, val text: String) : Serializable
