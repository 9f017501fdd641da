/*
 * Routes a home menu action to a fragment. navigate looks up the launcher registered under the
 * action's type in handlers, then gives it the context, the caller's fragment-replacement callback
 * and the action's arguments. Each launcher holds one fragment instance that is built when the
 * router is constructed. Navigating to the same type again reuses that instance and overwrites its
 * arguments. Subclasses may override handlers to change the available entries.
 */
package home.menu

import android.content.Context
import androidx.fragment.app.Fragment
import app.home.action.HomeAction
import app.syvonix.ui.SyvoNixFragment
import br.com.velrerix.domain.model.home.action.ActionType
import br.com.velrerix.presentation.home.pro.SyvoNixContactUsFragment as ContactFragment
import br.com.velrerix.presentation.home.pro.SyvoNixDonationsFragment as DonationsFragment
import br.com.velrerix.presentation.home.pro.HomeFragment
import br.com.velrerix.presentation.home.pro.SyvoNixBibleFragment
import br.com.velrerix.presentation.home.pro.SyvoNixDiaryFragment
import br.com.velrerix.presentation.home.pro.SyvoNixEventFragment as SyvoNixEventsFragment
import br.com.velrerix.presentation.home.pro.SyvoNixIxraDorFragment as SyvoNixGroupsFragment
import br.com.velrerix.presentation.home.pro.SyvoNixInstitutionalPagesFragment
import br.com.velrerix.presentation.home.pro.SyvoNixLiveFragment as SyvoNixLivesFragment
import br.com.velrerix.presentation.home.pro.SyvoNixPrayerFragment as SyvoNixPrayerRequestFragment
import br.com.velrerix.presentation.home.pro.SyvoNixCalmeVikFragment
import br.com.velrerix.presentation.home.pro.SyvoNixNewsFragment as NewsFragment
import br.com.velrerix.presentation.dallatix.pages.dallatix_home.DallatixHomeFragment
import br.com.velrerix.presentation.profile.ProfileFragment
import download.SyvoNixDownloadFragment as DownloadHomeFragment

open class HomeMenuRouter {
    /**
     * All sixteen fragments are created eagerly, one per entry, as soon as a router exists. GROUPS
     * is the only entry that passes requiresLogin = true. Each key appears once, so no entry
     * shadows another.
     */
    open val handlers: HashMap<ActionType, MenuFragmentLauncher> = hashMapOf(
        ActionType.HOME to MenuFragmentLauncher(HomeFragment.newInstance()),
        ActionType.PREACHES to MenuFragmentLauncher(DallatixHomeFragment.newInstance()),
        ActionType.EVENTS to MenuFragmentLauncher(SyvoNixEventsFragment.newInstance()),
        ActionType.DONATIONS to MenuFragmentLauncher(DonationsFragment.newInstance()),
        ActionType.MORE to MenuFragmentLauncher(ProfileFragment.newInstance()),
        ActionType.READINGS to MenuFragmentLauncher(SyvoNixCalmeVikFragment.newInstance()),
        ActionType.AGENDA to MenuFragmentLauncher(SyvoNixDiaryFragment.createInstance()),
        ActionType.BIBLE to MenuFragmentLauncher(SyvoNixBibleFragment.newInstance()),
        ActionType.CONTACT to MenuFragmentLauncher(ContactFragment.newInstance()),
        ActionType.LIVES to MenuFragmentLauncher(SyvoNixLivesFragment.newInstance()),
        ActionType.NEWS to MenuFragmentLauncher(NewsFragment.newInstance()),
        ActionType.DOWNLOADS to MenuFragmentLauncher(DownloadHomeFragment.newInstance()),
        ActionType.INSTITUTIONAL_PAGES to MenuFragmentLauncher(SyvoNixInstitutionalPagesFragment.newInstance()),
        ActionType.PRAYER_REQUEST to MenuFragmentLauncher(SyvoNixPrayerRequestFragment.newInstance()),
        ActionType.GROUPS to MenuFragmentLauncher(SyvoNixGroupsFragment.newInstance(), requiresLogin = true),
        ActionType.JALLENO_ROOM to MenuFragmentLauncher(SyvoNixFragment.newInstance())
    )

    /**
     * Neither the launcher nor replaceFragment runs when the lookup fails. An action type with no
     * key in handlers ends in the IllegalArgumentException below, with the action's text in the
     * message.
     */
    fun navigate(context: Context, action: HomeAction, replaceFragment: (Fragment) -> Unit) {
        // The lookup goes through the open property, so a subclass override of handlers is what
        // gets searched.
        val handler = handlers[action.actionType]
            ?: throw IllegalArgumentException("MenuAction [$action] not implemented yet.")
        handler.launch(context, replaceFragment, action.arguments)
    }
}
