package data

import br.com.velrerix.domain.model.kids.Guardian
import br.com.velrerix.domain.model.kids.Kid
import br.com.velrerix.domain.model.kids.Reservation
import kotlinx.coroutines.flow.Flow

/**
 * Kids, their guardians, classroom reservations and check-outs; KidsRepositoryImpl implements it.
 * Each call returns a cold flow of the mapped result.
 */
interface GuardianRepository {
    fun getKidsConfig(): Flow<Any>
    fun getKidsList(limit: Int, offset: Int): Flow<Any>
    fun getKidDetail(id: Long?): Flow<Any>
    fun createKid(kid: Kid): Flow<Any>
    fun patchKid(kid: Kid): Flow<Any>
    fun patchGuardian(guardian: Guardian): Flow<Any>
    fun defineMainGuardian(guardian: Guardian, kidId: Long): Flow<Any>
    fun deleteGuardian(guardian: Guardian, kidId: Long): Flow<Any>
    fun createGuardian(guardian: Guardian, kidId: Long): Flow<Any>
    fun getKidAvailableClassrooms(date: String): Flow<Any>
    fun createReservation(reservationList: List<Reservation>): Flow<Any>
    fun getKidsReservationList(limit: Int, offset: Int, date: String): Flow<Any>
    fun cancelKidsReservation(idList: List<Long>): Flow<Any>
    fun getKidsCheckoutList(limit: Int, offset: Int, date: String): Flow<Any>
}
