/*
 * Declares the lookup of one subgroup by a code, wrapped in a Result.
 */
package data

import app.groups.model.Subgroup
import br.com.velrerix.common.model.Result

/**
 * The subgroup (a church network) that answers to a code (SubgroupRepositoryImpl).
 */
interface SubgroupRepository {
    suspend fun retrieveSubgroupsByCode(code: String): Result<Subgroup>
}
