package dallatix.mapper

import br.com.velrerix.data.network.model.dallatix.DallatixCategoryResponse
import br.com.velrerix.domain.model.dallatix.DallatixCategory
import app.mapper2.Mapper

/**
 * Maps a network dallatix category to the domain model, copying only id and title.
 */
class DallatixCategoryMapper : Mapper<DallatixCategoryResponse, DallatixCategory> {
    override fun map(input: DallatixCategoryResponse): DallatixCategory {
        return input.toDallatixCategory()
    }

    private fun DallatixCategoryResponse.toDallatixCategory() =
        DallatixCategory(
            id = id,
            title = title
        )
}
