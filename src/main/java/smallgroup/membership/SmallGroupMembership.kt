/*
 * Holds one small group membership with its approval flag and resource URI.
 */
package smallgroup.membership

import br.com.velrerix.domain.model.smallgroup.SmallGroup

data class SmallGroupMembership(
    val id: Long,
    val approved: Boolean,
    val smallGroup: SmallGroup,
    val resourceUri: String
)
