/*
 * Maps the shortcut's action type to a drawable id through a single when over ActionType.
 */
package shortcut

import br.com.velrerix.R
import br.com.velrerix.domain.model.home.action.ActionType

/**
 * The icon of the shortcut's action, the one the app's menus show for it (res/raw/menus.json): the
 * tile draws it while its image is absent or loading. Null for an action with no menu icon, whose
 * tile shows its title's initial instead.
 */
val ShortcutItem.shortcutIcon: Int?
    get() = when (action.actionType) {
        // AGENDA uses ic_menu_diary, the same drawable as getAgendaItem in
        // StringResourceDataSource.
        ActionType.AGENDA -> R.drawable.ic_menu_diary
        ActionType.BIBLE -> R.drawable.ic_menu_bible
        ActionType.CELLS -> R.drawable.ic_menu_cells
        // CONTACT uses the talk-to-us drawable, the same one getHelpItem names.
        ActionType.CONTACT -> R.drawable.ic_menu_talk_to_us
        ActionType.DONATIONS -> R.drawable.ic_menu_donation
        ActionType.DOWNLOADS -> R.drawable.ic_menu_downloads
        ActionType.EVENTS -> R.drawable.ic_menu_events
        ActionType.GROUPS -> R.drawable.ic_menu_group
        ActionType.HYMNAL -> R.drawable.ic_menu_hymnal
        ActionType.INSTITUTIONAL_PAGES -> R.drawable.ic_menu_pages
        ActionType.JOURNEY -> R.drawable.ic_menu_journey
        ActionType.KIDS -> R.drawable.ic_menu_kids
        // MY_KIDS and KIDS get separate drawables.
        ActionType.MY_KIDS -> R.drawable.ic_menu_my_kids
        ActionType.LIVES -> R.drawable.ic_menu_live
        ActionType.NEWS -> R.drawable.ic_menu_news
        ActionType.NOTES -> R.drawable.ic_menu_notes
        ActionType.PRAYER_REQUEST -> R.drawable.ic_menu_prayer
        ActionType.PREACHES -> R.drawable.ic_menu_preaches
        ActionType.READINGS -> R.drawable.ic_menu_reading_plan
        // Any action type not listed, including one added later, falls to the else branch and gets
        // null instead of failing to compile.
        ActionType.TESTIMONY -> R.drawable.ic_menu_testimony
        else -> null
    }
