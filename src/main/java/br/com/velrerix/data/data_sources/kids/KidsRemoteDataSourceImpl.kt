/*
 * Implements KidsDataSource by forwarding each call to KidsService and returning whatever
 * getResult() yields from that call's response. Read methods pass paging, search text, a date or
 * an id, plus a fixed fields string naming the attributes to request, with braces for nested
 * objects. Write methods pass their request objects through unchanged. The only state is the
 * injected service, so calls are independent and need no set order.
 */
package br.com.velrerix.data.data_sources.kids

import br.com.velrerix.data.network.model.kids.CancelKidReservationRequest
import br.com.velrerix.data.network.model.kids.CheckInRequest
import br.com.velrerix.data.network.model.kids.CheckRequest
import br.com.velrerix.data.network.model.kids.GuardianRequest
import br.com.velrerix.data.network.model.kids.KidRequest
import br.com.velrerix.data.network.model.kids.RelativesChangeRequest
import br.com.velrerix.data.network.model.kids.RelativesRequest
import br.com.velrerix.data.network.model.kids.ReservationRequest
import br.com.velrerix.data.network.service.KidsService

/**
 * The service is the only collaborator; every method is a single service call followed by
 * getResult().
 */
class KidsRemoteDataSourceImpl(private val service: KidsService): KidsDataSource {
    /**
     * page and perPageItems go straight through as page and perPage, with no checks on their
     * range.
     */
    override suspend fun getKidsList(page: Int, perPageItems: Int) = service.getKids(page = page, perPage = perPageItems, fields = "id,full_name,age,nickname,photo,relatives{id,is_main,full_name}classrooms{title,start,end,min_age,max_age,status},check_in_pending,check_in_active{classroom{title,start,end,min_age,max_age,status},status},can_go_alone").getResult()

    /**
     * The id stays nullable here and goes to the service as is. newClassroom is always true,
     * whatever the caller wants.
     */
    override suspend fun getKidDetail(id: Long?) =
        service.getKidDetail(
            id = id,
            fields = "id,full_name,age,nickname,photo,relatives{id,kinship,is_main,full_name,cpf,email,cellphone,member{id,basic_user{photo}}},classroom_history{id,check_in{id,classroom{start,end,title},status,validated_datetime},check_out{id,classroom{start,end,title},status,validated_datetime}},show_photo,observations,special_needs,has_special_needs,food_restrictions,has_food_restrictions,allergies,has_allergies,gender,has_whatsapp,birthday,membership_id,wellelix{name},class_name,can_go_alone",
            newClassroom = true
        ).getResult()

    override suspend fun createKid(request: KidRequest) = service.createKid(request).getResult()

    /**
     * request?.id!! throws a NullPointerException when either the request or its id is null,
     * before any service call is made. The same request is then sent as the body.
     */
    override suspend fun patchKid(request: KidRequest?) = service.patchKid(id = request?.id!!, request = request).getResult()

    override suspend fun createGuardian(id: Long, request: RelativesRequest) = service.createGuardian(id = id, request =  request).getResult()

    /**
     * Like patchKid, this throws before calling the service if the request or its id is null.
     */
    override suspend fun patchGuardian(request: GuardianRequest?) = service.patchGuardian(id = request?.id!!, request = request).getResult()

    override suspend fun defineMainGuardian(id: Long, request: RelativesChangeRequest) = service.defineMainGuardian(id = id, request = request).getResult()

    override suspend fun deleteGuardian(id: Long, request: RelativesChangeRequest) = service.deleteGuardian(id = id, request =  request).getResult()

    override suspend fun cancelKidsReservation(request: CancelKidReservationRequest) = service.cancelKidsReservation(request = request).getResult()

    /**
     * A null search is passed through unchanged, and the fields string requests only what a list
     * row needs.
     */
    override suspend fun getKidsReservationList(page: Int, perPageItems: Int, search: String?) =
        service.getKidsReservationList(
            page = page,
            search = search,
            perPage = perPageItems,
            fields = "id,child{full_name,nickname,photo},classroom{title,start,end}"
        ).getResult()

    /**
     * The whole list goes to the service in one call, not one call per reservation.
     */
    override suspend fun createReservation(request: List<ReservationRequest>) = service.createReservation(request = request).getResult()

    override suspend fun getKidsCheckoutList(page: Int, perPageItems: Int, search: String?) =
        service.getKidsCheckouts(
            page = page,
            search = search,
            perPage = perPageItems,
            fields = "id,classroom{title,start,end},child{full_name,nickname,photo}"
        ).getResult()

    /**
     * The date string is forwarded without parsing or format checks.
     */
    override suspend fun getKidAvailableClassrooms(date: String) =
        service.getKidAvailableClassrooms(
            date = date,
            fields = "full_name,photo,nickname,classrooms{title,start},booked_classrooms{title,start}",
        ).getResult()

    override suspend fun createCheckIn(request: CheckInRequest) = service.createCheckIn(request = request).getResult()

    /**
     * Like createReservation, all checkout entries are sent in a single call.
     */
    override suspend fun createCheckout(request: List<CheckRequest>) = service.createCheckout(request = request).getResult()

    override suspend fun getKidsConfig() = service.getKidsConfig().getResult()

    /**
     * Unlike the other list methods, this one passes no fields string to the service.
     */
    override suspend fun getKidsNotificationList(page: Int, perPageItems: Int) =
        service.getKidsNotification(page = page, perPage = perPageItems).getResult()
}
