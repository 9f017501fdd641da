/*
 * Maps each LiveDetailViewModel.LiveScreen value to a new fragment for that tab. The when
 * expression has no else branch, so a new enum value fails to compile here until it is mapped.
 * Only ACCEPT_JESUS uses transmissionResourceUri, and the prayer screen is always created with
 * isPrayerRequestInLive set to true.
 */
package br.com.velrerix.presentation.live.detail

import androidx.fragment.app.Fragment
import br.com.velrerix.presentation.live.detail.acceptjesus.AcceptJesusFragment
import br.com.velrerix.presentation.live.detail.askforprayer.LiveDetailAskForPrayerFragment
import br.com.velrerix.presentation.live.detail.donation.LiveDetailDonationFragment

object LiveDetailScreenFactory {

    fun createFragment(liveScreen: LiveDetailViewModel.LiveScreen, transmissionResourceUri: String): Fragment {
        return when (liveScreen) {
            LiveDetailViewModel.LiveScreen.HOME-> LiveDetailHomeFragment.createInstance()
            LiveDetailViewModel.LiveScreen.ACCEPT_JESUS -> AcceptJesusFragment.newInstance(transmissionResourceUri)
            LiveDetailViewModel.LiveScreen.DONATION -> LiveDetailDonationFragment.newInstance()
            LiveDetailViewModel.LiveScreen.ASK_FOR_PRAYER -> LiveDetailAskForPrayerFragment.newInstance(isPrayerRequestInLive = true)
        }
    }
}
