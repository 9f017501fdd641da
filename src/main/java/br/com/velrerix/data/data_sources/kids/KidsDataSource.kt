package br.com.velrerix.data.data_sources.kids

import br.com.velrerix.data.network.model.kids.CancelKidReservationRequest
import br.com.velrerix.data.network.model.kids.CheckInRequest
import br.com.velrerix.data.network.model.kids.CheckoutRequest
import br.com.velrerix.data.network.model.kids.GuardianRequest
import br.com.velrerix.data.network.model.kids.KidRequest
import br.com.velrerix.data.network.model.kids.KidResponse
import br.com.velrerix.data.network.model.kids.KidsConfigResponse
import br.com.velrerix.data.network.model.kids.RelativesChangeRequest
import br.com.velrerix.data.network.model.kids.RelativesRequest
import br.com.velrerix.data.network.model.kids.ReservationRequest
import br.com.velrerix.models.BaseListResponse
import com.google.gson.JsonElement

/**
 * The kids ministry's remote calls; KidsRemoteDataSourceImpl implements them over KidsService.
 */
interface KidsDataSource {
    suspend fun getKidsList(page: Int, perPageItems: Int): BaseListResponse<KidResponse>
    suspend fun getKidDetail(id: Long?): KidResponse
    suspend fun createKid(request: KidRequest): KidResponse
    suspend fun patchKid(request: KidRequest?): KidResponse
    suspend fun createGuardian(id: Long, request: RelativesRequest): JsonElement
    suspend fun patchGuardian(request: GuardianRequest?): JsonElement
    suspend fun defineMainGuardian(id: Long, request: RelativesChangeRequest): Unit
    suspend fun deleteGuardian(id: Long, request: RelativesChangeRequest): Unit
    suspend fun cancelKidsReservation(request: CancelKidReservationRequest): Unit
    suspend fun getKidsReservationList(page: Int, perPageItems: Int, search: String?): JsonElement
    suspend fun createReservation(request: List<ReservationRequest>): Unit
    suspend fun getKidsCheckoutList(page: Int, perPageItems: Int, search: String?): JsonElement
    suspend fun getKidAvailableClassrooms(date: String): BaseListResponse<KidResponse>
    suspend fun createCheckIn(request: CheckInRequest): JsonElement
    suspend fun createCheckout(request: List<CheckoutRequest>): JsonElement
    suspend fun getKidsConfig(): KidsConfigResponse
    suspend fun getKidsNotificationList(page: Int, perPageItems: Int): JsonElement
}
