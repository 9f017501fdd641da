/*
 * Copies the id, full name, age, resource URI, nickname and photo of a ChildResponse one-to-one
 * into a domain Child, without defaults or conversion.
 */
package app.kids.mapper

import app.mapper2.Mapper
import br.com.velrerix.data.network.model.kids.ChildResponse
import br.com.velrerix.domain.model.kids.Child

class ChildResponseMapper : Mapper<Any?, Child> {
    override fun map(input: Any?): Child {
        return toChild(input as ChildResponse)
    }

    fun toChild(input: ChildResponse): Child = input.run {
        Child(
            id = id,
            fullname = fullname,
            age = age,
            resourceUri = resourceUri,
            nickname = nickname,
            photo = photo
        )
    }
}
