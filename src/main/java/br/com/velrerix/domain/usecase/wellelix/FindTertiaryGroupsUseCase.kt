/*
 * Searches tertiary groups by name within the session's current subgroup. Paging starts at
 * pageMeta's endOffset, or at 0 when pageMeta is null. The session's subGroup must be set before
 * calling.
 */
package br.com.velrerix.domain.usecase.wellelix

import analytics.UserSession
import data.TertiaryGroupRepository
import c9.PageMeta
import c9.endOffset

class FindTertiaryGroupsUseCase(
    private val repository: TertiaryGroupRepository
) {
    suspend fun findTertiaryGroups(name: String, pageMeta: PageMeta?) =
        repository.retrieveTertiaryGroupsBy(
            query = name,
            subgroupId = UserSession.getInstance().subGroup.id.toInt(),
            offset = pageMeta?.endOffset() ?: 0L
        )
}
