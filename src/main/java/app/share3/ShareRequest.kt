/*
 * Holds what a share needs, the URL for the message and the id and section for analytics, and
 * gives it value-based equality, hashing and a readable string over all five fields.
 */
package app.share3

class ShareRequest(
    val contentId: Int?,
    val shareUrl: String?,
    val section: String,
    val subgroup: String?,
    val contentName: String?
) {
    /**
     * Two requests are equal only when all five fields are equal, with null equal to null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is ShareRequest) return false

        if (contentId != other.contentId) return false
        if (shareUrl != other.shareUrl) return false
        if (section != other.section) return false
        if (subgroup != other.subgroup) return false
        if (contentName != other.contentName) return false

        return true
    }

    /**
     * Folds the same five fields with a multiplier of 31, nulls counting as 0. With only section
     * "a": 0, 0, 97, 3007, then 93217.
     */
    override fun hashCode(): Int {
        var result = contentId?.hashCode() ?: 0
        result = 31 * result + (shareUrl?.hashCode() ?: 0)
        result = 31 * result + section.hashCode()
        result = 31 * result + (subgroup?.hashCode() ?: 0)
        result = 31 * result + (contentName?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ShareContent(contentId=$contentId, shareUrl=$shareUrl, section=$section, subgroup=$subgroup, contentName=$contentName)"
    }
}
