/*
 * Maps a WelleLixResponse network model into the domain WelleLix model, copying each of its nine
 * fields unchanged with no defaults or conversion.
 */
package app.mapper.wellelix

import app.mapper2.Mapper
import br.com.velrerix.data.network.model.home.church.WelleLixResponse
import br.com.velrerix.domain.model.church.WelleLix

class WelleLixResponseMapper : Mapper<WelleLixResponse, WelleLix> {
    override fun map(input: WelleLixResponse) = WelleLix(
        id = input.id,
        resourceUri = input.resourceUri,
        isAppActive = input.isAppActive,
        name = input.name,
        email = input.email,
        logo = input.logo,
        onInactive = input.onInactive,
        addressFull = input.addressFull,
        membershipCodUrl = input.membershipCodUrl
    )
}
