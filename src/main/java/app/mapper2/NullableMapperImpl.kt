/*
 * Wraps a Mapper so null input yields null and never reaches it.
 */
package app.mapper2

class NullableMapperImpl<I, T>(
    val mapper: Mapper<I, T>
) : EntityToRequestMapper<I, T> {
    override fun map(input: I?): T? {
        return input?.let {
            mapper.map(it)
        }
    }
}
