/*
 * Maps a member-search membership response to SearchedCellMembership. Full name, email, photo and
 * resource URI are copied as they are, and cellphone moves into the cellPhone field, all without
 * defaults.
 */
package app.cell.mapper

import br.com.velrerix.data.network.model.cell.SearchMemberCellMembershipResponse
import app.cell.model.SearchedCellMembership
import app.mapper2.Mapper

class SearchedCellMembershipMapper : Mapper<SearchMemberCellMembershipResponse, SearchedCellMembership> {
    override fun map(input: SearchMemberCellMembershipResponse): SearchedCellMembership {
        return SearchedCellMembership(
            fullName = input.fullName,
            email = input.email,
            cellPhone = input.cellphone,
            photo = input.photo,
            resourceUri = input.resourceUri
        )
    }
}
