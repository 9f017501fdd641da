/*
 * Kids, guardians, reservations, check-ins and check-outs as flows.
 */
package data

import app.kids.entity.CheckIn
import app.kids.entity.CheckInResult
import app.kids.entity.CheckRequestEntity
import app.kids.entity.CheckoutResult
import br.com.velrerix.domain.model.kids.Guardian
import br.com.velrerix.domain.model.kids.Kid
import br.com.velrerix.domain.model.kids.KidCheckout
import br.com.velrerix.domain.model.kids.KidsReservation
import br.com.velrerix.domain.model.kids.Reservation
import c9.PagedList
import kidsmodel.KidsConfig
import kotlinx.coroutines.flow.Flow

/**
 * Kids, their guardians, classroom reservations, check-ins and check-outs; KidsRepositoryImpl
 * implements it. Each call returns a cold flow of the mapped result.
 */
interface GuardianRepository {
    fun getKidsConfig(): Flow<KidsConfig>
    fun getKidsList(limit: Int, offset: Int): Flow<PagedList<Kid>>
    /**
     * The id is nullable.
     */
    fun getKidDetail(id: Long?): Flow<Kid>
    fun createKid(kid: Kid): Flow<Kid>
    fun patchKid(kid: Kid): Flow<Kid>
    /**
     * This one answers with a nullable Guardian instead.
     */
    fun patchGuardian(guardian: Guardian): Flow<Guardian?>
    /**
     * Guardian changes all answer with the updated Kid, so its guardian list can be redrawn from
     * one result.
     */
    fun defineMainGuardian(guardian: Guardian, kidId: Long): Flow<Kid>
    fun deleteGuardian(guardian: Guardian, kidId: Long): Flow<Kid>
    fun createGuardian(guardian: Guardian, kidId: Long): Flow<Kid>
    /**
     * Answers kids, each with the classrooms open on the given date.
     */
    fun getKidAvailableClassrooms(date: String): Flow<PagedList<Kid>>
    /**
     * Several reservations go in one call, and the answer is a page of reservations.
     */
    fun createReservation(reservationList: List<Reservation>): Flow<PagedList<KidsReservation>>
    fun getKidsReservationList(limit: Int, offset: Int, date: String): Flow<PagedList<KidsReservation>>
    /**
     * Cancels by a list of ids and answers with the reservations left as a page.
     */
    fun cancelKidsReservation(idList: List<Long>): Flow<PagedList<KidsReservation>>
    /**
     * The CheckInResult carries the code that CheckInData shows.
     */
    fun createCheckIn(checkInList: CheckIn): Flow<CheckInResult>
    fun getKidsCheckoutList(limit: Int, offset: Int, date: String): Flow<PagedList<KidCheckout>>
    /**
     * Check-outs are sent as a batch and answered with one CheckoutResult.
     */
    fun createCheckout(checkoutList: List<CheckRequestEntity>): Flow<CheckoutResult>
}
