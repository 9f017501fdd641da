package br.com.velrerix.data.repository

import br.com.velrerix.data.data_sources.kids.KidsDataSource
import br.com.velrerix.data.network.util.unsafeApiCall
import br.com.velrerix.domain.model.kids.Guardian
import br.com.velrerix.domain.model.kids.Kid
import br.com.velrerix.domain.model.kids.Reservation
import checkin.CheckIn
import checkin.CheckRequestEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import listmapper.CountryResponseMapper
import app.mapper2.CellMembersMapper
import app.mapper2.EntityToRequestMapper
import app.mapper2.Mapper
import data.GuardianRepository

/**
 * Each method builds a cold flow. Nothing is sent until it is collected, and collecting it again
 * sends the request again. Every call goes through unsafeApiCall, and each flow emits at most one
 * value.
 */
class KidsRepositoryImpl(
    private val kidsRemoteDataSource: KidsDataSource,
    private val kidResponseListToEntityListMapper: CountryResponseMapper,
    private val kidsNotificationResponseListToEntityListMapper: CountryResponseMapper,
    private val kidEntityToRequestMapper: EntityToRequestMapper,
    private val kidResponseToEntityMapper: Mapper,
    private val guardianResponseToEntityMapper: EntityToRequestMapper,
    private val guardianEntityToRequestMapper: EntityToRequestMapper,
    private val relativesEntityToRequestMapper: EntityToRequestMapper,
    private val relativesEntityToRequestDeleteMapper: EntityToRequestMapper,
    private val reservationEntityToRequestMapper: CellMembersMapper,
    private val checkInEntityToRequestMapper: Mapper,
    private val checkoutEntityToRequestMapper: CellMembersMapper,
    private val printerStatusEntityToRequestMapper: Mapper,
    private val kidsReservationResponseListToEntityMapper: CountryResponseMapper,
    private val checkInResponseToEntityMapper: Mapper,
    private val kidCheckoutResponseToEntityMapper: CountryResponseMapper,
    private val checkoutResponseToEntityMapper: Mapper,
) : GuardianRepository {

    /**
     * Unlike most methods here, this flow has no flowOn, so the request runs on the collector's
     * dispatcher. The raw data-source result is emitted without any mapper.
     */
    override fun getKidsConfig(): Flow<Any> = flow {
        // emit is called inside unsafeApiCall, so any error handling that wrapper applies also
        // covers the emit itself.
        unsafeApiCall {
            emit(
                kidsRemoteDataSource.getKidsConfigRequest(),
            )
        }
    }

    /**
     * flowOn(Dispatchers.IO) moves the request and the mapping off the collector's thread. The
     * emitted value is still delivered in the collector's context.
     */
    override fun getKidsList(limit: Int, offset: Int): Flow<Any> = flow {
        unsafeApiCall {
            emit(
                kidResponseListToEntityListMapper.transform(
                    kidsRemoteDataSource.getKidsListRequest(limit, offset),
                ),
            )
        }
    }.flowOn(Dispatchers.IO)

    /**
     * The id may be null and goes to the data source unchanged.
     */
    override fun getKidDetail(id: Long?): Flow<Any> = flow {
        unsafeApiCall {
            emit(
                kidResponseToEntityMapper.transform(
                    kidsRemoteDataSource.getKidDetailRequest(id),
                ),
            )
        }
    }.flowOn(Dispatchers.IO)

    override fun createKid(kid: Kid): Flow<Any> = flow {
        unsafeApiCall {
            emit(
                kidResponseToEntityMapper.transform(
                    kidsRemoteDataSource.createKidRequest(kidEntityToRequestMapper.transform(kid)),
                ),
            )
        }
    }.flowOn(Dispatchers.IO)

    /**
     * The path id is read from kid.id, and the body is built from the same kid. If the two
     * disagree, the id decides which record is patched.
     */
    override fun patchKid(kid: Kid): Flow<Any> = flow {
        unsafeApiCall {
            emit(
                kidResponseToEntityMapper.transform(
                    kidsRemoteDataSource.patchKidRequest(
                        kid.id,
                        kidEntityToRequestMapper.transform(kid),
                    ),
                ),
            )
        }
    }.flowOn(Dispatchers.IO)

    /**
     * The path id comes from guardian.id. The response is mapped with the guardian mapper, not the
     * kid one.
     */
    override fun patchGuardian(guardian: Guardian): Flow<Any> = flow {
        unsafeApiCall {
            emit(
                guardianResponseToEntityMapper.transform(
                    kidsRemoteDataSource.patchGuardianRequest(
                        guardian.id,
                        guardianEntityToRequestMapper.transform(guardian),
                    ),
                ),
            )
        }
    }.flowOn(Dispatchers.IO)

    /**
     * No flowOn, so the request runs in the collector's context. The guardian goes through the
     * relatives mapper, the same one createGuardian uses, and the response maps back to a kid.
     */
    override fun defineMainGuardian(guardian: Guardian, kidId: Long): Flow<Any> = flow {
        unsafeApiCall {
            emit(
                kidResponseToEntityMapper.transform(
                    kidsRemoteDataSource.defineMainGuardianRequest(
                        kidId,
                        relativesEntityToRequestMapper.transform(
                            guardian,
                        ),
                    ),
                ),
            )
        }
    }

    /**
     * No flowOn, so this runs on the collector's dispatcher. The guardian uses the delete-specific
     * relatives mapper, not the one used to create or set the main guardian.
     */
    override fun deleteGuardian(guardian: Guardian, kidId: Long): Flow<Any> = flow {
        unsafeApiCall {
            emit(
                kidResponseToEntityMapper.transform(
                    kidsRemoteDataSource.deleteGuardianRequest(
                        kidId,
                        relativesEntityToRequestDeleteMapper.transform(guardian),
                    ),
                ),
            )
        }
    }

    /**
     * The guardian is added under kidId, and the response is mapped back to a kid entity.
     */
    override fun createGuardian(guardian: Guardian, kidId: Long): Flow<Any> = flow {
        unsafeApiCall {
            emit(
                kidResponseToEntityMapper.transform(
                    kidsRemoteDataSource.createGuardianRequest(
                        kidId,
                        relativesEntityToRequestMapper.transform(guardian),
                    ),
                ),
            )
        }
    }.flowOn(Dispatchers.IO)

    /**
     * The date string goes to the data source as is, and nothing here checks its format.
     */
    override fun getKidAvailableClassrooms(date: String): Flow<Any> = flow {
        unsafeApiCall {
            emit(
                kidsNotificationResponseListToEntityListMapper.transform(
                    kidsRemoteDataSource.getKidAvailableClassroomsRequest(
                        date,
                    ),
                ),
            )
        }
    }.flowOn(Dispatchers.IO)

    /**
     * The whole list is sent as a single request.
     */
    override fun createReservation(reservationList: List<Reservation>): Flow<Any> = flow {
        unsafeApiCall {
            emit(
                kidsReservationResponseListToEntityMapper.transform(
                    kidsRemoteDataSource.createReservationRequest(
                        reservationEntityToRequestMapper.transform(reservationList),
                    ),
                ),
            )
        }
    }.flowOn(Dispatchers.IO)

    override fun getKidsReservationList(limit: Int, offset: Int, date: String): Flow<Any> = flow {
        unsafeApiCall {
            emit(
                kidsReservationResponseListToEntityMapper.transform(
                    kidsRemoteDataSource.getKidsReservationListRequest(
                        limit,
                        offset,
                        date,
                    ),
                ),
            )
        }
    }.flowOn(Dispatchers.IO)

    /**
     * No flowOn, so this runs on the collector's dispatcher. The response is mapped with the
     * reservation list mapper, as in createReservation and getKidsReservationList.
     */
    override fun cancelKidsReservation(idList: List<Long>): Flow<Any> = flow {
        unsafeApiCall {
            emit(
                kidsReservationResponseListToEntityMapper.transform(
                    kidsRemoteDataSource.cancelKidsReservationRequest(idList),
                ),
            )
        }
    }

    /**
     * Despite its name, checkInList is a single CheckIn value.
     */
    override fun createCheckIn(checkInList: CheckIn): Flow<Any> = flow {
        unsafeApiCall {
            emit(
                checkInResponseToEntityMapper.transform(
                    kidsRemoteDataSource.createCheckInRequest(
                        checkInEntityToRequestMapper.transform(checkInList),
                    ),
                ),
            )
        }
    }.flowOn(Dispatchers.IO)

    /**
     * No flowOn, so this runs on the collector's dispatcher. limit and offset reach the data
     * source as given, and nothing here checks their range.
     */
    override fun getKidsCheckoutList(limit: Int, offset: Int, date: String): Flow<Any> = flow {
        unsafeApiCall {
            emit(
                kidCheckoutResponseToEntityMapper.transform(
                    kidsRemoteDataSource.getKidsCheckoutListRequest(
                        limit,
                        offset,
                        date,
                    ),
                ),
            )
        }
    }

    /**
     * The whole list is sent as a single request.
     */
    override fun createCheckout(checkoutList: List<CheckRequestEntity>): Flow<Any> = flow {
        unsafeApiCall {
            emit(
                checkoutResponseToEntityMapper.transform(
                    kidsRemoteDataSource.createCheckoutRequest(
                        checkoutEntityToRequestMapper.transform(checkoutList),
                    ),
                ),
            )
        }
    }.flowOn(Dispatchers.IO)
}
