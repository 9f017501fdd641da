package app.mapper2

class ListMapperImpl<T>(
    val mapper: Mapper
) : CellMembersMapper {
    override fun map(input: Any?): List<T> {
        // A null or non-list input fails this cast; use NullableListMapperImpl when the value may
        // be null.
        return mapList(input as List<Any>)
    }

    fun mapList(input: List<Any>) = input.map {
        // Unchecked cast: a wrong T only fails later, where an element is read as T.
        mapper.map(it) as T
    }
}
