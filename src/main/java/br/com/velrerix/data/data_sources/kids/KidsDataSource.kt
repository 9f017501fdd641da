/*
 * A suspending contract for kids, guardians, reservations, check-ins and check-outs. Every list
 * result comes in BaseListResponse, and the paged ones take page and perPageItems.
 */
package br.com.velrerix.data.data_sources.kids

import br.com.velrerix.data.network.model.kids.CancelKidReservationRequest
import br.com.velrerix.data.network.model.kids.CheckInRequest
import br.com.velrerix.data.network.model.kids.CheckInResponse
import br.com.velrerix.data.network.model.kids.CheckRequest
import br.com.velrerix.data.network.model.kids.CheckoutResponse
import br.com.velrerix.data.network.model.kids.GuardianRequest
import br.com.velrerix.data.network.model.kids.GuardianResponse
import br.com.velrerix.data.network.model.kids.KidCheckoutResponse
import br.com.velrerix.data.network.model.kids.KidRequest
import br.com.velrerix.data.network.model.kids.KidResponse
import br.com.velrerix.data.network.model.kids.KidsConfigResponse
import br.com.velrerix.data.network.model.kids.KidsNotificationResponse
import br.com.velrerix.data.network.model.kids.KidsReservationResponse
import br.com.velrerix.data.network.model.kids.RelativesChangeRequest
import br.com.velrerix.data.network.model.kids.RelativesRequest
import br.com.velrerix.data.network.model.kids.ReservationRequest
import br.com.velrerix.models.BaseListResponse

/**
 * The kids ministry's remote calls; KidsRemoteDataSourceImpl implements them over KidsService.
 */
interface KidsDataSource {
    suspend fun getKidsList(page: Int, perPageItems: Int): BaseListResponse<KidResponse>
    /**
     * The id is nullable here, while the guardian calls below take a non-null Long.
     */
    suspend fun getKidDetail(id: Long?): KidResponse
    suspend fun createKid(request: KidRequest): KidResponse
    /**
     * patchKid and patchGuardian both accept a null request.
     */
    suspend fun patchKid(request: KidRequest?): KidResponse
    /**
     * Adding a guardian, making one the main guardian and deleting one all take an id and return
     * the whole KidResponse. patchGuardian returns only a GuardianResponse.
     */
    suspend fun createGuardian(id: Long, request: RelativesRequest): KidResponse
    suspend fun patchGuardian(request: GuardianRequest?): GuardianResponse
    suspend fun defineMainGuardian(id: Long, request: RelativesChangeRequest): KidResponse
    /**
     * Uses the same request type as defineMainGuardian.
     */
    suspend fun deleteGuardian(id: Long, request: RelativesChangeRequest): KidResponse
    /**
     * Cancelling returns a reservation list rather than a single reservation.
     */
    suspend fun cancelKidsReservation(request: CancelKidReservationRequest): BaseListResponse<KidsReservationResponse>
    suspend fun getKidsReservationList(page: Int, perPageItems: Int, search: String?): BaseListResponse<KidsReservationResponse>
    /**
     * Takes a list, so several reservations are made in one call, and the result is a list as
     * well.
     */
    suspend fun createReservation(request: List<ReservationRequest>): BaseListResponse<KidsReservationResponse>
    suspend fun getKidsCheckoutList(page: Int, perPageItems: Int, search: String?): BaseListResponse<KidCheckoutResponse>
    suspend fun getKidAvailableClassrooms(date: String): BaseListResponse<KidResponse>
    /**
     * A check-in takes one request, while a check-out takes a list of CheckRequest.
     */
    suspend fun createCheckIn(request: CheckInRequest): CheckInResponse
    suspend fun createCheckout(request: List<CheckRequest>): CheckoutResponse
    suspend fun getKidsConfig(): KidsConfigResponse
    suspend fun getKidsNotificationList(page: Int, perPageItems: Int): BaseListResponse<KidsNotificationResponse>
}
