/*
 * Carries the Play Store URL for a plan's app info.
 */
package wellelix

data class PlanInfoApp(val playStoreURL: String)
