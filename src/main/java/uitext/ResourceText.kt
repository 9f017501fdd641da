package uitext

/**
 * A text kept as its string resource id and turned into words only when formatted (see
 * resources.strings.FormatterProvider), so it follows the resources of the moment.
 */
class ResourceText(val id: Int) {
    /** The same id under the name the Compose screens read. */
    val resourceId get() = id
}
