/*
 * Declares the Retrofit endpoints for cells, indications, cell materials, memberships and cell
 * meetings. Each method takes a Continuation last and returns Object, the Kotlin coroutine calling
 * convention, so Kotlin callers use them as suspending calls that yield a retrofit2 Response typed
 * by the generic argument. @Path values fill the matching braces in the relative URL. @Query
 * values are added after any query already written in the annotation. @Body objects are serialized
 * by the converter set on the Retrofit instance.
 */
package br.com.velrerix.data.network.service;

import network.pagedlist.PagedListResponse;
import br.com.velrerix.data.network.model.cell.CellFinderResponse;
import br.com.velrerix.data.network.model.cell.CellIndicationResponse;
import br.com.velrerix.data.network.model.cell.CellMaterialResponse;
import br.com.velrerix.data.network.model.cell.CellMeetingCanceledRequest;
import br.com.velrerix.data.network.model.cell.CellMeetingReportedRequest;
import br.com.velrerix.data.network.model.cell.CellMeetingResponse;
import br.com.velrerix.data.network.model.cell.CellMembershipExistentPageRequest;
import br.com.velrerix.data.network.model.cell.CellMembershipNewPageRequest;
import br.com.velrerix.data.network.model.cell.CellMembershipPostPageResponse;
import br.com.velrerix.data.network.model.cell.CellResponse;
import br.com.velrerix.data.network.model.cell.CloseIndicationContactRequest;
import br.com.velrerix.data.network.model.cell.IncludeMyCellRequest;
import br.com.velrerix.data.network.model.cell.InitContactWithIndicationRequest;
import br.com.velrerix.data.network.model.cell.SearchMemberCellMembershipResponse;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * Interface dos serviços de célula utilizando a Retrofit.
 */
@SuppressWarnings("all")
public interface CellService {

    /**
     * Realiza uma requisição para obter as células do usuário na plataforma.
     * Filtra os dados de forma a serem utilizados na listagem de células.
     */

    @GET("v1/cell/my_cells/?limit=0&fields=id,name,image,num_pending_reports,current_meeting_id,next_meeting_id,current_material,num_indications,week_birthdays")
    Object getCellList(Continuation<? super Response<PagedListResponse<CellResponse>>> emitter);

    /**
     * Realiza uma requisição para obter uma célula específica na plataforma.
     */
    @GET("v1/cell/{cell_id}/?fields=id,name,image,num_pending_reports,current_meeting_id,next_meeting_id,current_material,num_indications,week_birthdays,auxiliaries,leaders,participants,visitors")
    Object getCell(
            @Path("cell_id") int cellId,
            Continuation<? super Response<CellResponse>> emitter
    );

    /**
     * Realiza uma requisição para obter o material de uma célula específica.
     */
    @GET
    Object getCellMaterial(@Url String url, Continuation<? super Response<CellMaterialResponse>> emitter);

    /**
     * Obter indicações de uma célula específica por estado de indicação;
     */
    @GET("v1/indication/")
    Object getCellIndication(
            @Query("cell") long cellId,
            @Query("status__in") @NotNull String status,
            @Query("in_contact__isnull") boolean contacted,
            Continuation<? super Response<PagedListResponse<CellIndicationResponse>>> emitter
    );

    /**
     * Obter indicações de todas as células por estado de indicação;
     */
    @GET("v1/indication/")
    Object getCellAllIndication(
            @Query("status__in") @NotNull String status,
            @Query("in_contact__isnull") boolean contacted,
            Continuation<? super Response<PagedListResponse<CellIndicationResponse>>> emitter
    );

    /**
     * Obter indicações de todas as células pelo estado de contato;
     */
    @GET("v1/indication/")
    Object getCellAllContact(
            @Query("in_contact__isnull") boolean inContactIsNull,
            Continuation<? super Response<PagedListResponse<CellIndicationResponse>>> emitter
    );

    /**
     * Obter indicações de uma célula específica pelo estado de contato;
     */
    @GET("v1/indication/")
    Object getCellContact(
            @Query("cell") long cellId,
            @Query("in_contact__isnull") boolean contacted,
            Continuation<? super Response<PagedListResponse<CellIndicationResponse>>> emitter
    );

    @PATCH("v1/indication/{id_cell_indication}/")
    Object initContactWithIndication(
            @Path("id_cell_indication") long indicationId,
            @Body @NotNull InitContactWithIndicationRequest body,
            Continuation<? super Response<Unit>> emitter
    );

    /**
     * Uses the same URL as initContactWithIndication, with an IncludeMyCellRequest body. The reply
     * is typed Unit, so callers read only the Response status.
     */
    @PATCH("v1/indication/{id_cell_indication}/")
    Object includeMyCell(
            @Path("id_cell_indication") long indicationId,
            @Body @NotNull IncludeMyCellRequest body,
            Continuation<? super Response<Unit>> emitter
    );

    /**
     * This is the third PATCH on the indication URL. The body type is all that tells these three
     * calls apart.
     */
    @PATCH("v1/indication/{id_cell_indication}/")
    Object closeIndicationContact(
            @Path("id_cell_indication") long indicationId,
            @Body @NotNull CloseIndicationContactRequest body,
            Continuation<? super Response<Unit>> emitter
    );

    /**
     * Obter dados do membro e status de participação em uma célula específica;
     */
    @GET("v1/restricted_member/")
    Object getCellMemberProfiles(
            @Query("order_by") @NotNull String orderBy,
            @Query("fields") @Nullable String fields,
            @Query("search") @Nullable String search,
            @Query("limit") long limit,
            @Query("offset") long offset,
            @Query("wellelix") int wellelix,
            Continuation<? super Response<PagedListResponse<SearchMemberCellMembershipResponse>>> emitter
    );

    /**
     * Realiza uma requisição para obter a configuração do buscador de células.
     */
    @GET("v1/config/cell_finder/")
    Object getCellFinder(Continuation<? super Response<CellFinderResponse>> emitter);

    /**
     * Obter materiais de uma célula específica anteriores à data informada;
     */
    @GET("v1/cell_materials/?limit=15&order_by=-start")
    Object getCellPreviousMaterialList(
            @Query("cell") long cellId,
            @Query("previous_pub") @NotNull String date,
            @Query("offset") long offset,
            Continuation<? super Response<PagedListResponse<CellMaterialResponse>>> emitter
    );

    /**
     * Obter materiais de uma célula específica posteriores à data informada;
     */
    @GET("v1/cell_materials/?limit=15&order_by=start")
    Object getCellNextMaterialList(
            @Query("cell") long cellId,
            @Query("next_pub") @NotNull String date,
            @Query("offset") long offset,
            Continuation<? super Response<PagedListResponse<CellMaterialResponse>>> emitter
    );

    /**
     * Unlike the previous and next material lists, this takes no cell or offset, and the caller
     * sets the page size. current_pubs=true and ascending order_by=start are fixed in the URL, so
     * with limit 1 only the earliest-starting current material comes back.
     */
    @GET("v1/cell_materials/?current_pubs=true&order_by=start")
    Object getCellCurrentMaterial(
            @Query("limit") int limit,
            Continuation<? super Response<PagedListResponse<CellMaterialResponse>>> emitter
    );

    /**
     * Requisição de adicionar membro a uma célula específica.
     */
    @POST("v1/cell_membership/")
    Object postCellMembership(
            @Body @NotNull CellMembershipNewPageRequest request,
            @NotNull Continuation<? super Response<CellMembershipPostPageResponse>> emitter);

    /**
     * Overloads postCellMembership on the same POST URL. Java picks an overload by the
     * compile-time type of the request, this one for CellMembershipExistentPageRequest and the one
     * above for CellMembershipNewPageRequest. Both return CellMembershipPostPageResponse.
     */
    @POST("v1/cell_membership/")
    Object postCellMembership(
            @Body @NotNull CellMembershipExistentPageRequest request,
            @NotNull Continuation<? super Response<CellMembershipPostPageResponse>> emitter);

    /**
     * Removes one membership by the id in the path. The body is typed Unit, so success is read
     * only from the Response status.
     */
    @DELETE("v1/cell_membership/{cell_membership_id}/")
    Object deleteCellMembership(
            @Path("cell_membership_id") int cellMembershipId,
            @NotNull Continuation<? super Response<Unit>> emitter
    );

    @GET("v1/cell_meeting/?fields=id,date,observation,offering,is_reported,canceled,resource_uri,formatted_location,material,cancel_reason_display,cancel_reason_text,cell,currency,participants_details,visitors_details")
    Object getReportCellMeeting(
            @Query("cell") long cellId,
            @Query("limit") int limit,
            @Query("offset") int offset,
            @Query("order_by") @NotNull String orderBy,
            @Query("date__lt") @Nullable String dateBefore,
            @Query("is_reported") @Nullable Boolean isReported,
            @Query("canceled") @Nullable Boolean canceled,
            Continuation<? super Response<PagedListResponse<CellMeetingResponse>>> emitter);

    /**
     * Fetches one meeting with the same fields list as getReportCellMeeting, so a detail reply and
     * a list item parse into the same CellMeetingResponse shape. Changing one list without the
     * other makes them differ.
     */
    @GET("v1/cell_meeting/{cell_meeting_id}/?fields=id,date,observation,offering,is_reported,canceled,resource_uri,formatted_location,material,cancel_reason_display,cancel_reason_text,cell,currency,participants_details,visitors_details")
    Object getCellMeetingDetail(@Path("cell_meeting_id") int id,
                                Continuation<? super Response<CellMeetingResponse>> emitter);

    /**
     * Reports a meeting with a CellMeetingReportedRequest body. Unlike the cancel call, the reply
     * body is parsed into a CellMeetingResponse.
     */
    @PATCH("v1/cell_meeting/{cell_meeting_id}/")
    Object patchReportCellMeeting(@Path("cell_meeting_id") int id,
                                  @Body CellMeetingReportedRequest body,
                                  Continuation<? super Response<CellMeetingResponse>> emitter);

    @PATCH("v1/cell_meeting/{meeting_id}/")
    Object patchCancelCellMeeting(@Path("meeting_id") int id,
                                  @Body CellMeetingCanceledRequest body,
                                  Continuation<? super Response<Unit>> emitter);

}
