/*
 * Copies small-group responses field by field into domain models. A membership maps its nested
 * group through toSmallGroup, so both paths share one mapping.
 */
package mapper

import br.com.velrerix.data.network.model.smallgroup.SmallGroupMembershipResponse
import br.com.velrerix.data.network.model.smallgroup.SmallGroupResponse
import br.com.velrerix.domain.model.smallgroup.SmallGroup
import smallgroup.membership.SmallGroupMembership

object SmallGroupMapper {

    fun toSmallGroup(response: SmallGroupResponse) = SmallGroup(
        id = response.id,
        name = response.name,
        description = response.description,
        resourceUri = response.resourceUri,
    )

    /**
     * response.smallGroup goes straight into toSmallGroup, which takes a non-null response, so
     * every mapped membership carries a mapped group.
     */
    fun toSmallGroupMembership(response: SmallGroupMembershipResponse) = SmallGroupMembership(
        id = response.id,
        approved = response.approved,
        smallGroup = toSmallGroup(response.smallGroup),
        resourceUri = response.resourceUri,
    )
}
