package app.mapper2

/**
 * Maps a list that may be absent, one item at a time, in order (NullableListMapperImpl).
 */
interface CellMemberListMapper<I, O> : Mapper<List<I>?, List<O>>
