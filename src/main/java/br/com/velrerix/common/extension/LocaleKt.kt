/*
 * Compares only the language code, so Brazilian Portuguese counts as Portuguese.
 */
package br.com.velrerix.common.extension

import java.util.Locale

val Locale.isNotPortuguese: Boolean
    get() = language != "pt"
