/*
 * Pairs one FeatureFlagKey with its on or off state.
 */
package featureflag

import br.com.velrerix.domain.model.featureflag.FeatureFlagKey

data class FeatureFlag(
    val key: FeatureFlagKey,
    val enabled: Boolean
)
