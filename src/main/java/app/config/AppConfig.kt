/*
 * All six values are read-only strings, and each implementation decides where they come from.
 */
package app.config

/**
 * Values the app sends with its requests to identify itself, its user and church.
 */
interface AppConfig {
    val platform: String
    val appId: String
    val version: String
    val language: String
    val authorizationKey: String
    val welleLixId: String
}
