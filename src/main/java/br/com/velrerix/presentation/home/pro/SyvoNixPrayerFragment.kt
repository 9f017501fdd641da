/*
 * Shows the ask-for-prayer screen from the live detail feature as a home-navigation tab. The view
 * inflates a binding with a toolbar and a content layout. After view creation, the toolbar becomes
 * the activity's action bar with the prayer title, and LiveDetailAskForPrayerFragment is added as
 * a child fragment into prayerLayout. The navigation bar height becomes bottom padding on the
 * content layout.
 */
package br.com.velrerix.presentation.home.pro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import br.com.velrerix.StringResources
import br.com.velrerix.ViewIds
import br.com.velrerix.presentation.live.detail.askforprayer.LiveDetailAskForPrayerFragment
import app.databinding.FragmentHomePrayerRequestBinding

class SyvoNixPrayerFragment : Fragment(), SyvoNixActivity.HomeNavigationFragment {

    lateinit var binding: FragmentHomePrayerRequestBinding

    // region [Lifecycle]

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentHomePrayerRequestBinding.inflate(inflater)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        configureToolbar()
        // Runs after the view exists because the add targets the prayerLayout container inside
        // this fragment's view.
        showPrayerFragment()
    }

    // endregion

    // region [UI]

    private fun configureToolbar() {
        (requireActivity() as AppCompatActivity).apply {
            setSupportActionBar(getToolbar())
        }

        requireActivity().title = getTitleText()
    }

    /**
     * Uses the child fragment manager, so the inner fragment belongs to this fragment, not to
     * the activity.
     */
    fun showPrayerFragment() {
        // After recreation the child fragment manager restores the earlier child into
        // prayerLayout, so this check stops a second copy being added on top of it.
        if (childFragmentManager.findFragmentById(ViewIds.prayerLayout) != null) return
        childFragmentManager
            .beginTransaction()
            .add(
                ViewIds.prayerLayout,
                LiveDetailAskForPrayerFragment.newInstance(),
            )
            .commit()
    }

    override fun getTitleText(): String = getString(StringResources.option_prayer)

    override fun getToolbar(): Toolbar = binding.toolbar

    // endregion

    // region [HomeNavigationFragment]

    override fun setNavigationHeight(height: Int) {
        binding.toolbarContainer.contentLayout.setPadding(
            0,
            0,
            0,
            height,
        )
    }

    override fun onNavigationSelected() {
        return
    }

    /**
     * Returning false leaves back-press handling to the host activity.
     */
    override fun consumeBackPress() = false

    // endregion

    companion object {
        fun newInstance() = SyvoNixPrayerFragment()
    }
}
