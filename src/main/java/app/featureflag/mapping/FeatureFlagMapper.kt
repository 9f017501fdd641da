/*
 * Turns a flag status response into a FeatureFlags holder. map delegates to a private extension
 * that builds a list of exactly three flags, always in the order JOURNEY, KIDS, CELL_FINDER, so
 * keys not listed here never appear.
 */
package app.featureflag.mapping

import app.mapper2.Mapper
import br.com.velrerix.data.network.model.featureflag.FeatureFlagStatusResponse
import br.com.velrerix.domain.model.featureflag.FeatureFlagKey
import featureflag.FeatureFlag
import featureflag.FeatureFlags

class FeatureFlagMapper : Mapper<FeatureFlagStatusResponse, FeatureFlags> {
    override fun map(input: FeatureFlagStatusResponse): FeatureFlags = input.toFeatureFlags()

    private fun FeatureFlagStatusResponse.toFeatureFlags(): FeatureFlags {
        return FeatureFlags(
            mutableListOf<FeatureFlag>().apply {
                // A null section, or a null isEnabled, yields false, so a flag missing from the
                // response reads as off.
                add(FeatureFlag(FeatureFlagKey.JOURNEY, this@toFeatureFlags.journey?.isEnabled ?: false))
                add(FeatureFlag(FeatureFlagKey.KIDS, this@toFeatureFlags.kids?.isEnabled ?: false))
                add(FeatureFlag(FeatureFlagKey.CELL_FINDER, this@toFeatureFlags.cellFinder?.isEnabled ?: false))
            },
        )
    }
}
