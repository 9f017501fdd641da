/*
 * State record: name is public, while URI and slug are read through getters.
 */
package app.location

class State(private val id: Int, val name: String, private val resourceUri: String, private val slug: String) {

    fun getResourceUri(): String? {
        return resourceUri
    }

    fun getSlug(): String? {
        return slug
    }

}
