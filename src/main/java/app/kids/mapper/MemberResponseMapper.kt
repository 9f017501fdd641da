/*
 * Builds a domain Member from a member response by copying its identifier, resource reference and
 * person data as they are, with no defaults.
 */
package app.kids.mapper

import app.mapper2.Mapper
import br.com.velrerix.data.network.model.kids.MemberResponse
import br.com.velrerix.domain.model.kids.Member

class MemberResponseMapper : Mapper<MemberResponse, Member> {
    override fun map(input: MemberResponse): Member = input.run {
        Member(
            id = id,
            resourceUri = resourceUri,
            basicUserPerson = basicUserPerson
        )
    }
}
