/*
 * Retrofit calls for churches by id, their plan status, and a paged search. The same v2 detail
 * path is mapped twice, once to WelleLixResponse and once to the models.WelleLix class, so each
 * caller picks the model it needs.
 */
package br.com.velrerix.data.network.service

import br.com.velrerix.data.network.model.wellelix.PlanResponse
import br.com.velrerix.data.network.model.wellelix.WelleLixResponse
import br.com.velrerix.data.network.model.wellelix.WelleLixSearchResponse
import br.com.velrerix.models.WelleLix
import network.pagedlist.PagedListResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The churches (tertiary groups): one by id, its plan, and a search within a subgroup.
 */
interface GroupService {

    @GET("v2/tertiary_group/{id}/")
    suspend fun getWelleLixBy(@Path("id") id: Long): Response<WelleLixResponse>

    @GET("v2/tertiary_group/{id}/")
    suspend fun getOldWelleLixBy(@Path("id") id: Long): Response<WelleLix>

    /**
     * A null query leaves search out, so the whole subgroup is listed page by page from offset.
     */
    @GET("v2/tertiary_group/")
    suspend fun getTertiaryGroupsSearch(
        @Query("search") query: String?,
        @Query("subgroup") subgroupId: Int,
        @Query("offset") offset: Long,
    ): Response<PagedListResponse<WelleLixSearchResponse>>

    @GET("v2/tertiary_group/{id}/plan_status/")
    suspend fun getWelleLixPlanStatus(@Path("id") welleLixId: Long): Response<PlanResponse>
}
