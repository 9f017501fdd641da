/*
 * Presents the download home screen as a home navigation page of SyvoNixActivity by supplying its
 * title, toolbar and back and navigation hooks. Once the base view is set up, it turns the action
 * bar's up arrow on or off from showHomeAsUp.
 */
package download

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import br.com.velrerix.StringResources
import br.com.velrerix.presentation.home.pro.SyvoNixActivity

class SyvoNixDownloadFragment(
    val showHomeAsUp: Boolean = false,
) : br.com.velrerix.presentation.download.fragments.download_home.DownloadHomeFragment(),
    SyvoNixActivity.HomeNavigationFragment {
    companion object {
        /**
         * Always uses the default, so the up arrow stays hidden.
         */
        fun newInstance(): SyvoNixDownloadFragment {
            return SyvoNixDownloadFragment()
        }
    }

    final override fun getTitleText(): String =
        getString(StringResources.option_download)

    override fun getToolbar(): Toolbar =
        binding.toolbar.toolbar

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar()
    }

    /**
     * Returning false leaves the back press to be handled elsewhere.
     */
    override fun consumeBackPress(): Boolean = false

    private fun setupToolbar() {
        (requireActivity() as AppCompatActivity).apply {
            // With no support action bar the call is skipped.
            supportActionBar?.setDisplayHomeAsUpEnabled(showHomeAsUp)
        }
    }

    /**
     * Selecting this page needs no extra work.
     */
    override fun onNavigationSelected() = Unit
}
