/*
 * Builds a WelleLix from its response. resourceUri and name must both be non-null, because a null
 * in either throws a NullPointerException at the assertion.
 */
package app.kids.mapper

import app.mapper2.Mapper
import br.com.velrerix.data.network.model.kids.WelleLixResponse
import br.com.velrerix.domain.model.kids.WelleLix

class WelleLixResponseMapper : Mapper<WelleLixResponse, WelleLix> {
    override fun map(input: WelleLixResponse): WelleLix = input.run {
        WelleLix(
            id = id,
            resourceUri = resourceUri!!,
            name = name!!
        )
    }
}
