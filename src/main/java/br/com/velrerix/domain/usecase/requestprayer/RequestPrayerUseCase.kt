/*
 * Checks a prayer request's description and type, turns the numeric type into a category name and
 * sends the request through the repository. A failed check returns a Result.Error carrying one of
 * the two nested message classes. A valid request returns whatever sendRequestPrayer returns.
 */
package br.com.velrerix.domain.usecase.requestprayer

import br.com.velrerix.common.model.Result
import br.com.velrerix.models.Message
import br.com.velrerix.models.MessageError
import data.RequestPrayerRepository
import prayer.model.RequestPrayer

class RequestPrayerUseCase(private val requestPrayerRepository: RequestPrayerRepository) {

    suspend fun requestPrayer(
        name: String?,
        email: String?,
        cellphone: String?,
        description: String?,
        requestType: Int?,
        hasWhatsapp: Boolean?,
        isAnonymous: Boolean,
        user: String?
    ) = when {
        // An empty description yields an error. Because of the !!, a null description throws, so
        // callers must pass a non-null string.
        description!!.isEmpty() -> Result.Error(
            Result.Error.Type.GENERIC,
            null,
            DescriptionNotFound()
        )
        requestType == null -> Result.Error(
            Result.Error.Type.GENERIC, null, RequestTypeNotFound()
        )
        else -> {
            // Position in this array is the selected request type
            val requestTypes = arrayOf(
                "spiritual",
                "wedding",
                "family",
                "health",
                "job",
                "finantial",
                "ministry",
                "other"
            )
            // requestType is used directly as an index into requestTypes, so it must lie in 0..7.
            // For example, 3 maps to "health", while 8 or any negative value throws.
            requestPrayerRepository.sendRequestPrayer(
                RequestPrayer(
                    name = name,
                    email = email,
                    cellphone = cellphone,
                    description = description!!,
                    requestType = requestTypes[requestType],
                    hasWhatsapp = hasWhatsapp,
                    isAnonymous = isAnonymous,
                    wellelix = user
                )
            )
        }
    }

    /**
     * Error payload for a missing request type, returned by the requestType null check.
     */
    class RequestTypeNotFound : Message(
        MessageError("Nenhuma categoria de pedido selecionada.")
    )

    /**
     * Error payload for an empty description.
     */
    class DescriptionNotFound : Message(
        MessageError("Nenhuma descrição fornecida.")
    )

}
