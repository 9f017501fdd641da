/*
 * Each step takes the previous step's list and returns a new one.
 */
package br.com.velrerix.domain.usecase.home.menu

import home.menu.MenuItem

/**
 * One step over a menu's items (rename, filter); the menu use cases run them in order.
 */
interface MenuItemProcessor {
    suspend fun process(list: List<MenuItem>): List<MenuItem>
}
