/*
 * Builds a KidsNotification from a notification response by copying six fields unchanged. No
 * defaults, null handling or type conversion is applied, so both sides must agree on each field's
 * type.
 */
package app.kids.mapper

import app.mapper2.Mapper
import br.com.velrerix.data.network.model.kids.KidsNotificationResponse
import kidsmodel.KidsNotification

class KidsNotificationResponseMapper : Mapper<KidsNotificationResponse, KidsNotification> {
    override fun map(input: KidsNotificationResponse): KidsNotification = input.run {
        KidsNotification(
            id = id,
            title = title,
            content = content,
            date = date,
            authorizationType = authorizationType,
            priority = priority
        )
    }
}
