/*
 * Scales ProfileFlow progress by 100 with no clamping, so 0.42 becomes 42.0.
 */
package profile

import br.com.velrerix.domain.model.profile.ProfileFlow

fun ProfileFlow.toPercent(): Float {
    return progress * 100
}
