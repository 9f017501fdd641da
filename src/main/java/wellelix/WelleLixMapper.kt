package wellelix

import wellelix.WelleLix as WelleLixModel

/**
 * Id is narrowed from Long to Int, and the plan reduces to its type name; status and event access
 * are dropped.
 */
fun WelleLix.toWelleLix() =
    WelleLixModel(
        id = id.toInt(),
        name = name,
        logo = logo,
        email = email,
        addressFull = addressFull,
        phone = phone,
        phone2 = phone2,
        type = plan.type.name,
        currency = currency,
        isEnabled = isEnabled,
        resourceUri = resourceUri,
    )
