/*
 * Lifts a single-item Mapper to a possibly null list, mapping each element in order and returning
 * an empty list for null input.
 */
package app.mapper2

class NullableListMapperImpl<I, T>(
    val mapper: Mapper<I, T>
) : CellMemberListMapper<I, T> {
    override fun map(input: List<I>?): List<T> {
        return mapListOrEmpty(input)
    }

    fun mapListOrEmpty(input: List<I>?) = input?.map {
        mapper.map(it)
    } ?: emptyList()
}
