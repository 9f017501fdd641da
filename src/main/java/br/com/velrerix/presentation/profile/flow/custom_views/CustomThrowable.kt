/*
 * Pairs a string resource id with the plain message passed to Throwable.
 */
package br.com.velrerix.presentation.profile.flow.custom_views

class CustomThrowable(
    val resourceMessage: Int,
    val errorMessage: String
) : Throwable(errorMessage)
