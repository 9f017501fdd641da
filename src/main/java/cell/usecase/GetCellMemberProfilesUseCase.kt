/*
 * Requests paged member profiles sorted by full_name, fetching only the name, photo, email and
 * cellphone fields.
 */
package cell.usecase

import br.com.velrerix.domain.repository.CellManagementRepository

class GetCellMemberProfilesUseCase(
    private val cellManagementRepository: CellManagementRepository
) {
    /**
     * search may be null and is passed on unchanged, as are wellelix, offset and limit.
     */
    suspend operator fun invoke(
        search: String?,
        limit: Long,
        offset: Long,
        wellelix: Int
    ) = cellManagementRepository.getCellMemberProfiles(
        orderBy = "full_name",
        fields = "full_name,photo,email,cellphone",
        search = search,
        wellelix = wellelix,
        offset = offset,
        limit = limit
    )
}
