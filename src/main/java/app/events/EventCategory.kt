/*
 * Models an event category whose equality, hash and string form use id, resourceUri and title but
 * leave out description.
 */
package app.events

class EventCategory(
    val id: Int,
    val resourceUri: String,
    val title: String,
    val description: String? = null
) {
    override fun equals(`object`: Any?): Boolean {
        if (this === `object`) return true
        if (`object` !is EventCategory) return false

        if (id != `object`.id) return false
        if (resourceUri != `object`.resourceUri) return false
        if (title != `object`.title) return false

        return true
    }

    /**
     * Combines the three compared fields with the multiply-by-31 scheme, so categories that are
     * equal always hash alike; e.g. id 2 seeds 2, then becomes 62 plus resourceUri's hash.
     */
    override fun hashCode(): Int {
        var result = id
        result = 31 * result + resourceUri.hashCode()
        result = 31 * result + title.hashCode()
        return result
    }

    override fun toString(): String {
        // Description is omitted here too, matching equals.
        return "EventCategory(id=$id, resourceUri=$resourceUri, title=$title)"
    }
}
