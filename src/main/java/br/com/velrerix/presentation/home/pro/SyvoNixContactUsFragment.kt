/*
 * Hosts the shared contact-us screen inside a wrapper layout that adds its own toolbar.
 * onCreateView inflates the wrapper, gives its nested contactUs binding to the base class through
 * binding, and returns the wrapper root. onViewCreated then makes the wrapper's toolbar the
 * activity's action bar and sets the activity title. The HomeNavigationFragment callbacks leave
 * back presses to the activity and turn the navigation height into bottom padding on the
 * coordinator.
 */
package br.com.velrerix.presentation.home.pro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.databinding.ToolbarLayoutBinding as HomeProContactUsFragmentBinding
import br.com.velrerix.LayoutIds
import br.com.velrerix.StringResources
import br.com.velrerix.presentation.contact_support.ContactUsFragment

class SyvoNixContactUsFragment :
    ContactUsFragment(),
    SyvoNixActivity.HomeNavigationFragment {
    companion object {
        fun newInstance(): Fragment {
            val args = Bundle()
            val fragment = SyvoNixContactUsFragment().apply {
                arguments = args
            }
            return fragment
        }
    }

    /**
     * Assigned in onCreateView; because it is lateinit, getToolbar throws if it is called before
     * then.
     */
    private lateinit var syvoNixContactUsFragmentBinding: HomeProContactUsFragmentBinding

    /**
     * Returning false leaves the back press for the activity to handle.
     */
    override fun consumeBackPress() = false

    override fun getTitleText(): String = getString(StringResources.option_talk_to_us)

    override fun getToolbar(): Toolbar = syvoNixContactUsFragmentBinding.toolbar

    override fun onNavigationSelected() {
        // nothing to do
    }

    override fun setNavigationHeight(height: Int) {
        // Uses the base binding assigned in onCreateView; the height becomes bottom padding, e.g.
        // 120 leaves 120 px below the coordinator's content.
        binding.mainContactUsCoordinator.setPadding(0, 0, 0, height)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // inflate the layout
        syvoNixContactUsFragmentBinding = DataBindingUtil.inflate(
            inflater,
            LayoutIds.home_pro_contact_us_fragment,
            container,
            false,
        )

        // set base layout binding
        binding = syvoNixContactUsFragmentBinding.contactUs

        // return the inflated layout
        return syvoNixContactUsFragmentBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar()
    }

    /**
     * Must run after onCreateView, because getToolbar reads the lateinit binding; the cast throws
     * if the host is not an AppCompatActivity.
     */
    private fun setupToolbar() {
        // setup toolbar
        (requireActivity() as AppCompatActivity).run {
            setSupportActionBar(getToolbar())
        }

        // apply the title for toolbar
        requireActivity().title = getTitleText()
    }
}
