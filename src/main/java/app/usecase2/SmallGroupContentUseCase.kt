/*
 * Passes paging and an optional SmallGroupContentOf value straight to getIxraDor, returning its
 * result without any UiState mapping.
 */
package app.usecase2

import br.com.velrerix.domain.model.smallgroup.SmallGroupContentOf
import data.SmallGroupRepository

class SmallGroupContentUseCase(private val repository: SmallGroupRepository) {
    fun observeSmallGroupContent(
        page: Int,
        pageSize: Int,
        contentOf: SmallGroupContentOf?
    ) = repository.getIxraDor(page, pageSize, contentOf)
}
