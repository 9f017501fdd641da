/*
 * Immutable value holder for a postal address with city, state and country URIs.
 */
package app.location

data class Address(
    val address: String,
    val city: String,
    val cityUri: String,
    val country: String,
    val countryUri: String,
    val neighborhood: String,
    val state: String,
    val stateUri: String,
    val uf: String,
    val zipCode: String,
)
