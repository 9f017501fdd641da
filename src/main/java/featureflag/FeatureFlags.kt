/*
 * Holds a list of flags and answers whether a key is on. isEnabled takes the first flag whose key
 * matches, and throws NoSuchElementException when none matches.
 */
package featureflag

import br.com.velrerix.domain.model.featureflag.FeatureFlagKey

data class FeatureFlags(val flags: List<FeatureFlag>) {
    private fun getFlag(key: FeatureFlagKey): FeatureFlag {
        return flags.first { it.key == key }
    }

    fun isEnabled(key: FeatureFlagKey): Boolean {
        return getFlag(key).enabled
    }
}
