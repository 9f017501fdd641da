package app.location

/** A country of the backend's list: its resource uri, name, dialling code and ISO name code. */
data class Country(val id: String?, val name: String, val code: String?, val nameCode: String?, val uri: String)
