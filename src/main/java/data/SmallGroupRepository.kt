/*
 * Declares the small group calls as Flows. The list calls page by limit and offset, joining links
 * two resource uris, and leaving takes a Long id.
 */
package data

import br.com.velrerix.domain.model.smallgroup.SmallGroup
import br.com.velrerix.domain.model.smallgroup.SmallGroupContentOf
import c9.PagedList
import kotlinx.coroutines.flow.Flow
import smallgroup.membership.SmallGroupMembership

/**
 * Small groups: all of them (optionally those with a kind of content), those the user may join,
 * the user's memberships, joining and leaving. Each call is a cold flow.
 */
interface SmallGroupRepository {

    /**
     * limit is the page size and offset is the number of items to skip, e.g. limit 20 and offset
     * 40 asks for the third page.
     */
    fun getIxraDor(limit: Int, offset: Int, hasContentOf: SmallGroupContentOf?): Flow<PagedList<SmallGroup>>

    /**
     * Both arguments are resource uris, not numeric ids; the new membership is emitted.
     */
    fun associateSmallGroup(basicUserResourceUri: String, smallGroupResourceUri: String): Flow<SmallGroupMembership>

    fun disassociateSmallGroup(id: Long): Flow<Unit>

    /**
     * approved and search narrow the user's memberships.
     */
    fun getMyIxraDor(limit: Int, offset: Int, approved: Boolean, search: String): Flow<PagedList<SmallGroupMembership>>

    fun getAvailableIxraDor(limit: Int, offset: Int, search: String): Flow<PagedList<SmallGroup>>
}
