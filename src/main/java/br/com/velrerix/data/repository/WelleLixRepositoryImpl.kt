/*
 * Fetches WelleLix records, their plan status and paged tertiary group searches from GroupService
 * and wraps each outcome in Result. Each method runs inside safeApiCall, checks that the HTTP
 * response succeeded and has a body, maps the body with the matching mapper, and otherwise returns
 * a generic error.
 */
package br.com.velrerix.data.repository

import br.com.velrerix.common.model.Result
import br.com.velrerix.data.network.service.GroupService
import br.com.velrerix.data.network.util.safeApiCall
import data.TertiaryGroupRepository
import groupmapper.TertiaryGroupSearchPagedMapper
import app.mapper2.Mapper
import br.com.velrerix.data.network.model.wellelix.PlanResponse
import br.com.velrerix.data.network.model.wellelix.WelleLixResponse
import br.com.velrerix.models.WelleLix
import c9.PagedList
import wellelix.Plan
import wellelix.WelleLixEntity
import wellelix.WelleLixSearch

internal class WelleLixRepositoryImpl(
    private val groupService: GroupService,
    private val welleLixSearchPagedMapper: TertiaryGroupSearchPagedMapper,
    private val welleLixMapper: Mapper<WelleLixResponse, WelleLixEntity>,
    private val planMapper: Mapper<PlanResponse, Plan>,
) : TertiaryGroupRepository {

    override suspend fun retrieveWelleLixBy(id: Long): Result<WelleLixEntity> =
        safeApiCall {
            val response = groupService.getWelleLixBy(id = id)

            // A non-success status and a successful response with no body give the same GENERIC
            // error, so callers cannot tell them apart from the Result.
            if (response.isSuccessful && response.body() != null) {
                val mappedEntity = welleLixMapper.map(response.body()!!)

                Result.Success(mappedEntity)
            } else {
                Result.Error(Result.Error.Type.GENERIC)
            }
        }

    /**
     * Not declared by TertiaryGroupRepository, so callers need this concrete type; the body is
     * returned unmapped, as the WelleLix model rather than WelleLixEntity.
     */
    suspend fun retrieveOldWelleLixBy(id: Long): Result<WelleLix> =
        safeApiCall {
            val response = groupService.getOldWelleLixBy(id = id)

            if (response.isSuccessful && response.body() != null) {
                val mappedEntity = response.body()!!

                Result.Success(mappedEntity)
            } else {
                Result.Error(Result.Error.Type.GENERIC)
            }
        }

    override suspend fun retrieveTertiaryGroupsBy(
        query: String?,
        subgroupId: Int,
        offset: Long
    ): Result<PagedList<WelleLixSearch>> =
        safeApiCall {
            // query may be null and is passed straight to the service; offset selects the page,
            // and the paged mapper turns the body into a PagedList.
            val response = groupService.getTertiaryGroupsSearch(
                query,
                subgroupId,
                offset
            )

            if (response.isSuccessful && response.body() != null) {
                val mappedEntity = welleLixSearchPagedMapper.map(response.body()!!)

                Result.Success(mappedEntity)
            } else {
                Result.Error(Result.Error.Type.GENERIC)
            }
        }

    /**
     * Also outside the repository interface; the plan body is converted with planMapper.
     */
    suspend fun retrieveWelleLixPlanStatus(welleLixId: Long): Result<Plan> =
        safeApiCall {
            val response = groupService.getWelleLixPlanStatus(
                welleLixId = welleLixId
            )

            if (response.isSuccessful && response.body() != null) {
                val data = planMapper.map(response.body()!!)

                Result.Success(data)
            } else {
                Result.Error(Result.Error.Type.GENERIC)
            }
        }
}
