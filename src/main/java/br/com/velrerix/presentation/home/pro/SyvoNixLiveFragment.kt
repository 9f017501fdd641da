/*
 * Wraps LiveHomeFragment in a home-navigation tab. The view inflates a binding with a toolbar and
 * a container, and the live screen is placed into that container as a child fragment. After the
 * view is created, the binding's toolbar becomes the activity's action bar and the activity title
 * is set. The navigation bar height is applied as bottom padding on the fragment container.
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
import br.com.velrerix.presentation.live.home.LiveHomeFragment
import app.databinding.SyvoNixLiveBinding

class SyvoNixLiveFragment : Fragment(), SyvoNixActivity.HomeNavigationFragment {

    lateinit var binding: SyvoNixLiveBinding

    companion object {
        /**
         * Attaches an empty argument Bundle, so arguments is non-null for this fragment.
         */
        fun newInstance(): Fragment {
            val args = Bundle()
            val fragment = SyvoNixLiveFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private fun configureToolbar() {
        (requireActivity() as AppCompatActivity).apply {
            setSupportActionBar(getToolbar())
        }

        requireActivity().title = getTitleText()
    }

    /**
     * replace removes whatever fragment already sits in the container, so running this again when
     * the view is recreated leaves one LiveHomeFragment under the tag instead of stacking copies.
     */
    fun showLiveFragment() {
        childFragmentManager
            .beginTransaction()
            .replace(
                ViewIds.home_pro_live_container,
                LiveHomeFragment.newInstance(),
                "LiveHomeFragment",
            )
            .commit()
    }

    override fun getTitleText(): String? = getString(StringResources.live_home_title)

    override fun getToolbar(): Toolbar? = binding.toolbar

    // region [Lifecycle]

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = SyvoNixLiveBinding.inflate(inflater)
        showLiveFragment()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        configureToolbar()
    }

    // endregion

    // region HomeNavigationFragment

    override fun setNavigationHeight(height: Int) {
        binding.fragmentContainer.setPadding(0, 0, 0, height)
    }

    override fun onNavigationSelected() {
        return
    }

    override fun consumeBackPress() = false

    // endregion
}
