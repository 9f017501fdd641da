package c9

/**
 * The first page's metadata for a request of [limit] items (offset 0, nothing known yet of the
 * rest), e.g. the home's edify section asks for three testimonies with factory(3).
 */
fun PageMeta.Companion.factory(limit: Int) = PageMeta(limit.toLong(), null, 0, 0)
