/*
 * Loads news for an id and an optional cursor, and passes the current session's user id to the
 * repository as a string.
 */
package news

import analytics.UserSession
import data.NewsRepository

class NewsListFetcher(
    private val repository: NewsRepository,
) {
    /**
     * The !! assertion throws NullPointerException when UserSession has no user id.
     */
    suspend fun fetch(
        id: Long,
        cursor: Long?,
    ) = repository.getNews(
        UserSession.getInstance().getUserId()!!.toString(),
        id,
        cursor,
    )
}
