/*
 * Looks up a subgroup by its code through GroupService and returns the mapped result as a Result,
 * with the whole call wrapped in safeApiCall.
 */
package br.com.velrerix.data.repository

import br.com.velrerix.common.model.Result
import br.com.velrerix.data.network.service.GroupService
import br.com.velrerix.data.network.util.safeApiCall
import data.SubgroupRepository
import app.groups.model.Subgroup
import app.mapper2.Mapper

class SubgroupRepositoryImpl(
    private val service: GroupService,
    private val mapperPagedSubgroup: Mapper,
) : SubgroupRepository {
    override suspend fun retrieveSubgroupsByCode(code: String): Result<Subgroup> = safeApiCall {
        service.getSubgroupByCode(code).let {
            val objects = it.body()?.objects

            // An error status, a null body, a null object list or an empty object list all give
            // the GENERIC error.
            if (it.isSuccessful && !objects.isNullOrEmpty()) {
                // Only the first object is used. Because Mapper has no type arguments here, its
                // output is cast to Subgroup.
                Result.Success(mapperPagedSubgroup.map(objects.first()) as Subgroup)
            } else {
                Result.Error(Result.Error.Type.GENERIC)
            }
        }
    }
}
