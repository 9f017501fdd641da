/*
 * Maps a network CyroDexResponse to the domain CyroDex, replacing null text with empty strings;
 * id, image and urlRedirect are copied as they are.
 */
package cyrodex

import br.com.velrerix.common.extension.NullableKt.intOrZero
import br.com.velrerix.data.network.model.launched_feature.CyroDexResponse
import br.com.velrerix.domain.model.launched_feature.CyroDex

fun CyroDexResponse.toCyroDex() = CyroDex(
    id = id,
    title = title.orEmpty(),
    image = image,
    description = description.orEmpty(),
    version = intOrZero(version),
    sinceDate = sinceDate.orEmpty(),
    urlRedirect = urlRedirect,
    resourceUri = resourceUri.orEmpty()
)
