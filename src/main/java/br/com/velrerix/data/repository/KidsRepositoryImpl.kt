/*
 * Exposes the kids area of GuardianRepository as cold flows over KidsDataSource. Every method
 * builds a flow whose block, run anew on each collection, calls one data source method inside an
 * unsafeApiCall block and holds a single emit of the response mapped to a domain type. Where the
 * call takes domain input, an injected mapper first turns it into a network request. The class
 * keeps no state beyond its data source and mappers, so calls need no particular order. Paged
 * reads turn offset and limit into a one-based page number, and most flows shift their work to
 * Dispatchers.IO while five run in the collector's context.
 */
package br.com.velrerix.data.repository

import br.com.velrerix.data.data_sources.kids.KidsDataSource
import br.com.velrerix.data.network.util.unsafeApiCall
import br.com.velrerix.domain.model.kids.Guardian
import br.com.velrerix.domain.model.kids.Kid
import br.com.velrerix.domain.model.kids.Reservation
import app.kids.entity.CheckIn
import app.kids.entity.CheckInResult
import app.kids.entity.CheckRequestEntity
import app.kids.entity.CheckoutResult
import br.com.velrerix.data.network.model.kids.CancelKidReservationRequest
import br.com.velrerix.data.network.model.kids.CheckInRequest
import br.com.velrerix.data.network.model.kids.CheckRequest
import br.com.velrerix.data.network.model.kids.CheckInResponse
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
import br.com.velrerix.domain.model.kids.KidCheckout
import br.com.velrerix.domain.model.kids.KidsReservation
import c9.PagedList
import kidsmodel.KidsConfig
import kidsmodel.KidsNotification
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
 * The CountryResponseMapper fields turn list responses into the PagedList results, the Mapper
 * fields handle single responses, and the EntityToRequestMapper and CellMembersMapper fields build
 * requests.
 */
class KidsRepositoryImpl(
    internal val kidsRemoteDataSource: KidsDataSource,
    private val kidResponseListToEntityListMapper: CountryResponseMapper<KidResponse, Kid>,
    private val kidsNotificationResponseListToEntityListMapper: CountryResponseMapper<KidsNotificationResponse, KidsNotification>,
    internal val kidEntityToRequestMapper: EntityToRequestMapper<Any?, KidRequest>,
    internal val kidResponseToEntityMapper: Mapper<KidResponse, Kid>,
    private val guardianResponseToEntityMapper: EntityToRequestMapper<Any?, Guardian>,
    private val guardianEntityToRequestMapper: EntityToRequestMapper<Any?, GuardianRequest>,
    private val relativesEntityToRequestMapper: EntityToRequestMapper<GuardianRequest, RelativesRequest>,
    private val relativesEntityToRequestDeleteMapper: EntityToRequestMapper<GuardianRequest, RelativesChangeRequest>,
    private val reservationEntityToRequestMapper: CellMembersMapper<Reservation, ReservationRequest>,
    internal val checkInEntityToRequestMapper: Mapper<Any?, CheckInRequest>,
    internal val checkoutEntityToRequestMapper: CellMembersMapper<Any?, CheckRequest>,
    internal val printerStatusEntityToRequestMapper: Mapper<KidsConfigResponse, KidsConfig>,
    private val kidsReservationResponseListToEntityMapper: CountryResponseMapper<KidsReservationResponse, KidsReservation>,
    internal val checkInResponseToEntityMapper: Mapper<Any?, CheckInResult>,
    private val kidCheckoutResponseToEntityMapper: CountryResponseMapper<KidCheckoutResponse, KidCheckout>,
    internal val checkoutResponseToEntityMapper: Mapper<Any?, CheckoutResult>,
) : GuardianRepository {

    /**
     * Unlike most methods here, this flow has no flowOn, so the request runs on the collector's
     * dispatcher.
     */
    override fun getKidsConfig(): Flow<KidsConfig> = flow {
        // The config response goes through printerStatusEntityToRequestMapper, the only mapper
        // here typed from KidsConfigResponse to KidsConfig.
        unsafeApiCall {
            emit(
                printerStatusEntityToRequestMapper.map(kidsRemoteDataSource.getKidsConfig()),
            )
        }
    }

    // Converts offset to a one-based page. Limit 20 with offset 40 gives 40 / 20 + 1 = 3, and
    // offset 0 gives page 1. An offset that is not a multiple of the limit truncates, so 25 gives
    // page 2. Limit must be nonzero, because Int division by zero throws ArithmeticException when
    // the flow is collected.
    override fun getKidsList(limit: Int, offset: Int): Flow<PagedList<Kid>> = flow {
        unsafeApiCall {
            emit(
                kidResponseListToEntityListMapper.map(
                    kidsRemoteDataSource.getKidsList(page = offset / limit + 1, perPageItems = limit),
                ),
            )
        }
    }.flowOn(Dispatchers.IO)

    // The nullable id is forwarded unchanged, and the single KidResponse goes through
    // kidResponseToEntityMapper, the same mapper that the create, patch and guardian flows use.
    override fun getKidDetail(id: Long?): Flow<Kid> = flow {
        unsafeApiCall {
            emit(
                kidResponseToEntityMapper.map(
                    kidsRemoteDataSource.getKidDetail(id),
                ),
            )
        }
    }.flowOn(Dispatchers.IO)

    override fun createKid(kid: Kid): Flow<Kid> = flow {
        unsafeApiCall {
            emit(
                kidResponseToEntityMapper.map(
                    kidsRemoteDataSource.createKid(kidEntityToRequestMapper.map(kid)!!),
                ),
            )
        }
    }.flowOn(Dispatchers.IO)

    // Unlike createKid, the mapped request reaches patchKid without a non-null assertion.
    override fun patchKid(kid: Kid): Flow<Kid> = flow {
        unsafeApiCall {
            emit(
                kidResponseToEntityMapper.map(
                    kidsRemoteDataSource.patchKid(
                        kidEntityToRequestMapper.map(kid),
                    ),
                ),
            )
        }
    }.flowOn(Dispatchers.IO)

    // The element type is Guardian?, so a null result from guardianResponseToEntityMapper is
    // emitted as is rather than asserted.
    override fun patchGuardian(guardian: Guardian): Flow<Guardian?> = flow {
        unsafeApiCall {
            emit(
                guardianResponseToEntityMapper.map(
                    kidsRemoteDataSource.patchGuardian(
                        guardianEntityToRequestMapper.map(guardian),
                    ),
                ),
            )
        }
    }.flowOn(Dispatchers.IO)

    /**
     * No flowOn, so the request runs in the collector's context. The guardian goes through the
     * relatives change mapper, as in deleteGuardian, and the response maps back to a kid.
     */
    override fun defineMainGuardian(guardian: Guardian, kidId: Long): Flow<Kid> = flow {
        // The !! applies to the relatives change request, so a null mapping fails before the data
        // source is called with kidId.
        unsafeApiCall {
            emit(
                kidResponseToEntityMapper.map(
                    kidsRemoteDataSource.defineMainGuardian(
                        kidId,
                        relativesEntityToRequestDeleteMapper.map(
                            guardianEntityToRequestMapper.map(guardian),
                        )!!,
                    ),
                ),
            )
        }
    }

    // Uses the same two-stage mapping to a RelativesChangeRequest as defineMainGuardian, also
    // without flowOn, and emits the kid that the data source returns.
    override fun deleteGuardian(guardian: Guardian, kidId: Long): Flow<Kid> = flow {
        unsafeApiCall {
            emit(
                kidResponseToEntityMapper.map(
                    kidsRemoteDataSource.deleteGuardian(
                        kidId,
                        relativesEntityToRequestDeleteMapper.map(guardianEntityToRequestMapper.map(guardian))!!,
                    ),
                ),
            )
        }
    }

    // Maps through relativesEntityToRequestMapper to a RelativesRequest, unlike the change request
    // that the define and delete flows send, and unlike them it runs on Dispatchers.IO.
    override fun createGuardian(guardian: Guardian, kidId: Long): Flow<Kid> = flow {
        unsafeApiCall {
            emit(
                kidResponseToEntityMapper.map(
                    kidsRemoteDataSource.createGuardian(
                        kidId,
                        relativesEntityToRequestMapper.map(guardianEntityToRequestMapper.map(guardian))!!,
                    ),
                ),
            )
        }
    }.flowOn(Dispatchers.IO)

    // The date string is passed to the data source unparsed, and no paging arguments are sent. The
    // list response uses the same paged kid mapper as getKidsList.
    override fun getKidAvailableClassrooms(date: String): Flow<PagedList<Kid>> = flow {
        unsafeApiCall {
            emit(
                kidResponseListToEntityListMapper.map(
                    kidsRemoteDataSource.getKidAvailableClassrooms(
                        date,
                    ),
                ),
            )
        }
    }.flowOn(Dispatchers.IO)

    // The CellMembersMapper maps the whole reservation list into one ReservationRequest, so all
    // reservations go out in a single call and come back as a paged reservation list.
    override fun createReservation(reservationList: List<Reservation>): Flow<PagedList<KidsReservation>> = flow {
        unsafeApiCall {
            emit(
                kidsReservationResponseListToEntityMapper.map(
                    kidsRemoteDataSource.createReservation(
                        reservationEntityToRequestMapper.map(reservationList),
                    ),
                ),
            )
        }
    }.flowOn(Dispatchers.IO)

    // Computes the page as in getKidsList: limit 10 with offset 30 gives page 4, and limit 0
    // throws.
    override fun getKidsReservationList(limit: Int, offset: Int, date: String): Flow<PagedList<KidsReservation>> = flow {
        unsafeApiCall {
            emit(
                kidsReservationResponseListToEntityMapper.map(
                    kidsRemoteDataSource.getKidsReservationList(
                        offset / limit + 1,
                        limit,
                        date,
                    ),
                ),
            )
        }
    }.flowOn(Dispatchers.IO)

    // The ids are wrapped directly in CancelKidReservationRequest with no mapper, and an empty
    // list is sent as is. With no flowOn, the call runs on the collector's dispatcher.
    override fun cancelKidsReservation(idList: List<Long>): Flow<PagedList<KidsReservation>> = flow {
        unsafeApiCall {
            emit(
                kidsReservationResponseListToEntityMapper.map(
                    kidsRemoteDataSource.cancelKidsReservation(CancelKidReservationRequest(idList)),
                ),
            )
        }
    }

    // A single CheckIn is mapped to a CheckInRequest, and the response becomes one CheckInResult
    // through checkInResponseToEntityMapper.
    override fun createCheckIn(checkInList: CheckIn): Flow<CheckInResult> = flow {
        unsafeApiCall {
            emit(
                checkInResponseToEntityMapper.map(
                    kidsRemoteDataSource.createCheckIn(
                        checkInEntityToRequestMapper.map(checkInList),
                    ),
                ),
            )
        }
    }.flowOn(Dispatchers.IO)

    // Uses the same page arithmetic as getKidsReservationList, but has no flowOn, so the request
    // runs in the collector's context.
    override fun getKidsCheckoutList(limit: Int, offset: Int, date: String): Flow<PagedList<KidCheckout>> = flow {
        unsafeApiCall {
            emit(
                kidCheckoutResponseToEntityMapper.map(
                    kidsRemoteDataSource.getKidsCheckoutList(
                        offset / limit + 1,
                        limit,
                        date,
                    ),
                ),
            )
        }
    }

    // The list of CheckRequestEntity is mapped as a whole into a single CheckRequest, and the
    // response becomes one CheckoutResult.
    override fun createCheckout(checkoutList: List<CheckRequestEntity>): Flow<CheckoutResult> = flow {
        unsafeApiCall {
            emit(
                checkoutResponseToEntityMapper.map(
                    kidsRemoteDataSource.createCheckout(
                        checkoutEntityToRequestMapper.map(checkoutList),
                    ),
                ),
            )
        }
    }.flowOn(Dispatchers.IO)
}
