package app.cell.model

/**
 * A person found by the member search of a meeting report.
 */
data class SearchedCellMembership(
    val fullName: String,
    val email: String?,
    val cellPhone: String?,
    val photo: String?,
    val resourceUri: String
)
