/*
 * Three feature switches; the set of keys is fixed when the app is built.
 */
package br.com.velrerix.domain.model.featureflag

/**
 * The features the server switches on or off per church.
 */
enum class FeatureFlagKey {
    JOURNEY,
    KIDS,
    CELL_FINDER,
}
