/*
 * Holds a menu's raw layout type and its items; getType reads the type in any case and defaults to
 * VERTICAL.
 */
package br.com.velrerix.domain.model.home.menu

import java.util.Locale

data class Menu(
    private val type: String? = null,
    var items: List<Any?> = emptyList()
) {
    fun getType() = when (type?.uppercase(Locale.getDefault())) {
        "VERTICAL" -> Type.VERTICAL
        "GRID" -> Type.GRID
        else -> Type.VERTICAL
    }
    enum class Type {
        VERTICAL, GRID
    }
}
