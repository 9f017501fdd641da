/*
 * Maps the entity to the models-layer WelleLix by argument position, narrowing the id to Int and
 * reducing the plan to its type name.
 */
package wellelix

import br.com.velrerix.models.WelleLix as WelleLixModel

fun WelleLixEntity.toWelleLix() =
    WelleLixModel(
        id.toInt(),
        name,
        logo,
        email,
        addressFull,
        phone,
        phone2,
        plan.type.name,
        currency,
        isEnabled,
        resourceUri,
    )
