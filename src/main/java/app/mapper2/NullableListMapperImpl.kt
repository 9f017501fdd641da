package app.mapper2

class NullableListMapperImpl<T>(
    val mapper: Mapper
) : CellMemberListMapper {
    override fun map(input: Any?): List<T> {
        // Null input yields an empty list rather than an exception, so callers never see null.
        return mapListOrEmpty(input as List<Any>?)
    }

    fun mapListOrEmpty(input: List<Any>?) = input?.map {
        mapper.map(it) as T
    } ?: emptyList()
}
