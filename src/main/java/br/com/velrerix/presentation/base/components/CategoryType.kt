/*
 * Identifies one category chip by id and gives it either a literal title or a string resource,
 * with titleRes taking precedence.
 */
package br.com.velrerix.presentation.base.components

import androidx.annotation.StringRes

data class CategoryType(val id: Long, val title: String? = null, @StringRes val titleRes: Int? = null)
