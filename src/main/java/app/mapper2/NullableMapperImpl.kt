package app.mapper2

class NullableMapperImpl<T>(
    val mapper: Mapper
) : EntityToRequestMapper {
    override fun map(input: Any?): T? {
        // Null input returns null without calling the wrapped mapper.
        return input?.let {
            mapper.map(it) as T
        }
    }
}
