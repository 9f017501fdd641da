/*
 * Maps a ClassroomInstanceResponse to a ClassroomInstanceEntity holding only its resource URI and
 * datetime, both copied unchanged; map casts the untyped input first.
 */
package app.kids.mapper

import app.kids.entity.ClassroomInstanceEntity
import app.mapper2.Mapper
import br.com.velrerix.data.network.model.kids.ClassroomInstanceResponse

class ClassroomInstanceResponseMapper : Mapper<Any?, ClassroomInstanceEntity> {
    override fun map(input: Any?): ClassroomInstanceEntity {
        return toClassroomInstance(input as ClassroomInstanceResponse)
    }

    fun toClassroomInstance(input: ClassroomInstanceResponse): ClassroomInstanceEntity = input.run {
        ClassroomInstanceEntity(
            resourceUri = resourceUri,
            datetime = datetime
        )
    }
}
