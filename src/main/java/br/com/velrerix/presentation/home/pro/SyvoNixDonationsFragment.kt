/*
 * Hosts the shared donations screen inside a wrapper layout that adds its own toolbar.
 * onCreateView inflates the wrapper, gives its nested appBar binding to the base DonationsFragment
 * through binding, and returns the wrapper root. onViewCreated then makes the wrapper's toolbar
 * the action bar and sets the title. The navigation callbacks never take back presses and turn the
 * navigation height into bottom padding on the scroll view.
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
import app.databinding.ActivityAppBarBinding as FragmentHomeProDonationsBinding
import br.com.velrerix.LayoutIds
import br.com.velrerix.StringResources

class SyvoNixDonationsFragment :
    br.com.velrerix.presentation.donation.options.DonationsFragment(),
    SyvoNixActivity.HomeNavigationFragment {
    companion object {
        fun newInstance(): Fragment {
            val args = Bundle()
            val fragment = SyvoNixDonationsFragment().apply {
                arguments = args
            }
            return fragment
        }
    }

    /**
     * Assigned in onCreateView; getToolbar throws if it is read before then.
     */
    private lateinit var syvoNixDonationBinding: FragmentHomeProDonationsBinding

    override fun consumeBackPress() = false

    override fun getTitleText(): String = getString(StringResources.option_donation)

    override fun getToolbar(): Toolbar = syvoNixDonationBinding.toolbar

    override fun onNavigationSelected() {
        // nothing to do
    }

    override fun setNavigationHeight(height: Int) {
        // The height becomes bottom padding on the scroll view, so its last content can scroll
        // above a bar of that height.
        binding.scrollView.setPadding(0, 0, 0, height)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // inflate the layout
        syvoNixDonationBinding = DataBindingUtil.inflate(
            inflater,
            LayoutIds.fragment_home_pro_donations,
            container,
            false,
        )

        // set base layout binding
        binding = syvoNixDonationBinding.appBar

        // return the inflated layout
        return syvoNixDonationBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar()
    }

    /**
     * Must follow onCreateView, since getToolbar reads the lateinit binding; the cast throws if
     * the host is not an AppCompatActivity.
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
