/*
 * Value holder for a city in which every field may be null.
 */
package app.location

data class City(val id: Int?, val name: String?, val resourceUri: String?, val state: String?)
