/*
 * Filters menu items against the current session's subgroup, dropping subscription and bonus-URL
 * actions when the matching URL is null or blank.
 */
package br.com.velrerix.domain.usecase.home.menu

import analytics.UserSession
import app.home.action.isBonusUrl
import app.home.action.isSubscriptions
import home.menu.MenuItem as MenuItem2

/**
 * Removes Website and Bonus actions if the SubGroup is missing their URLs
 */
class MenuItemUrlFilter : MenuItemProcessor {
    override suspend fun process(list: List<MenuItem2>): List<MenuItem2> {
        val subGroup = UserSession.get().subGroup
        val shouldRemoveWebsite = subGroup.websiteUrl.isNullOrBlank()
        val shouldRemoveBonus = subGroup.bonusUrl.isNullOrBlank()

        // When both URLs are present, the input list is returned as is and no copy is made.
        if (!shouldRemoveWebsite && !shouldRemoveBonus) {
            return list
        }

        // Copies before removeIf so the caller's list is not changed; this local name shadows the
        // parameter.
        val list = list.toMutableList()

        list.removeIf {
            (shouldRemoveWebsite && it.action.isSubscriptions) ||
                (shouldRemoveBonus && it.action.isBonusUrl)
        }

        return list
    }
}
