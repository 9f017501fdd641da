/*
 * Lifts a single-item Mapper to lists, mapping each element in order into a new list of the same
 * size.
 */
package app.mapper2

class ListMapperImpl<I, T>(
    val mapper: Mapper<I, T>
) : CellMembersMapper<I, T> {
    override fun map(input: List<I>): List<T> {
        return mapList(input)
    }

    fun mapList(input: List<I>) = input.map {
        mapper.map(it)
    }
}
