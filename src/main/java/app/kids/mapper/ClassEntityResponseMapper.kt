/*
 * Converts a ClassEntityResponse into a domain ClassEntity.
 */
package app.kids.mapper

import app.mapper2.Mapper
import br.com.velrerix.data.network.model.kids.ClassEntityResponse
import br.com.velrerix.domain.model.kids.ClassEntity

class ClassEntityResponseMapper : Mapper<Any?, ClassEntity> {
    override fun map(input: Any?): ClassEntity {
        return toClassEntity(input as ClassEntityResponse)
    }

    fun toClassEntity(input: ClassEntityResponse): ClassEntity = input.run {
        ClassEntity(
            id = id,
            description = description.orEmpty(),
            publishedFor = publishedFor.orEmpty(),
            resourceUri = resourceUri
        )
    }
}
