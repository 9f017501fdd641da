/*
 * Bundles a title, an Int icon resource id and an ordered list of text strings.
 */
package br.com.velrerix.presentation.kids.screens.new_.pager_sections

data class KidTermSection(
    val title: String,
    val iconResource: Int,
    val texts: List<String>,
)
