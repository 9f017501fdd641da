package app.mapper2

/**
 * Maps a value that may be absent; null in gives null out.
 */
interface EntityToRequestMapper<I, O> : Mapper<I?, O?>
