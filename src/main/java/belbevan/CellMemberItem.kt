/*
 * Wraps a searched cell membership with its click callback, exposing fullName and photo.
 */
package belbevan

import app.cell.model.SearchedCellMembership

class CellMemberItem(
    val entity: SearchedCellMembership,
    val onMemberClick: (SearchedCellMembership) -> Unit
) {
    val name get() = entity.fullName
    val detail get() = entity.photo
}
