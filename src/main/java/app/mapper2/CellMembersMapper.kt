package app.mapper2

/**
 * Maps a whole list, one item at a time, in order.
 */
interface CellMembersMapper<I, O> : Mapper<List<I>, List<O>>
