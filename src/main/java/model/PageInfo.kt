package model

/** What a list screen needs of the last page loaded: where the next starts, the total, whether it exists. */
data class PageInfo(val endOffset: Long, val total: Long, val hasNext: Boolean)
