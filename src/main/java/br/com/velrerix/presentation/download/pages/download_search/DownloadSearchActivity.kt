/*
 * Hosts a single download search fragment and passes it the folder path read from the launching
 * intent under DOWNLOAD_FOLDER_PATH. onCreate reads that path before showing the fragment. The
 * fragment is added only on a fresh start, because after recreation the fragment manager restores
 * it. Activity results are handed on to every attached fragment.
 */
package br.com.velrerix.presentation.download.pages.download_search

import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import br.com.velrerix.LayoutIds
import br.com.velrerix.ViewIds
import br.com.velrerix.presentation.base.activity.BaseActivity
import app.databinding.FragmentContainerBinding9 as FragmentContainerBinding
import binding.delegate.ViewBindings.activityBinding
import app.ui.downloadsearch.DownloadSearchFragment

class DownloadSearchActivity : BaseActivity() {

    private val binding by activityBinding<FragmentContainerBinding>(LayoutIds.base_layout_no_toolbar)

    private var folderPath: String? = null

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Passes every result, whatever its result code, to each attached fragment.
        supportFragmentManager.fragments.forEach { it.onActivityResult(requestCode, resultCode, data) }
    }

    private fun showSearchFragment() = supportFragmentManager
        .beginTransaction()
        .replace(
            ViewIds.base_layout_fragment,
            // fragment
            DownloadSearchFragment::class.java,
            // args
            bundleOf("DOWNLOAD_FOLDER_PATH" to folderPath)
        )
        .commit()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.lifecycleOwner = this

        // get folder path from intent
        this.intent.extras?.let { this.folderPath = it.getString("DOWNLOAD_FOLDER_PATH", "") }

        if (null == savedInstanceState) showSearchFragment()
    }
}
