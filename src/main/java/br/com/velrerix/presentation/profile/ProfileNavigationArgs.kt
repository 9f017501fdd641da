/*
 * Pairs a ProfileNavigationOptions value with an untyped, optional argument for profile
 * navigation.
 */
package br.com.velrerix.presentation.profile

class ProfileNavigationArgs(
    val options: ProfileNavigationOptions,
    val argument: Any?,
)
