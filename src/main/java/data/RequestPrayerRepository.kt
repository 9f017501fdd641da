/*
 * Declares how a prayer request is sent, answering with an untyped Result.
 */
package data

import br.com.velrerix.common.model.Result
import prayer.model.RequestPrayer

interface RequestPrayerRepository {
    suspend fun sendRequestPrayer(requestPrayer: RequestPrayer): Result<*>
}
