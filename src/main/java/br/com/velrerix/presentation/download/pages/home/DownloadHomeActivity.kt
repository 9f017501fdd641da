/*
 * Hosts the download home fragment, set up with a content id, folder path and folder name taken
 * from the launching intent, and logs a screen view on each resume. onCreate sets the data-binding
 * content view and then resolves the content id. A numeric string extra keyed by ActionArgType.ID
 * takes priority, and the integer extra is read only when that left the id at zero. The fragment
 * is added only on a fresh start. The resolved id also decides which screen name is logged. Only
 * successful activity results are forwarded to the fragments.
 */
package br.com.velrerix.presentation.download.pages.home

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import analytics.AnalyticsEvent
import br.com.velrerix.LayoutIds
import br.com.velrerix.ViewIds
import br.com.velrerix.domain.model.home.action.ActionArgType
import br.com.velrerix.presentation.base.activity.BaseActivity
import br.com.velrerix.presentation.download.fragments.download_home.DownloadHomeFragment
import app.databinding.FragmentContainerBinding9 as FragmentContainerBinding

class DownloadHomeActivity : BaseActivity() {

    private var contentId: Int = 0
    private var folderPath = ""
    private var folderName = ""

    lateinit var binding: FragmentContainerBinding

    private fun loadContentId() {
        // toIntOrNull leaves contentId at 0 when the extra is missing or not numeric: "42" gives
        // 42, while "abc" gives null and nothing is assigned.
        getContentIdFromIntent()?.also {
            contentId = it
        }
    }

    fun getContentIdFromIntent(): Int? = intent.getStringExtra(ActionArgType.ID.toString())?.toIntOrNull()

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only RESULT_OK results are passed on; canceled results stop here and never reach the
        // fragments.
        if (Activity.RESULT_OK == resultCode) {
            supportFragmentManager.fragments.forEach { it.onActivityResult(requestCode, resultCode, data) }
        }
    }

    /**
     * The bundle is built when this runs, so it must come after onCreate has loaded contentId,
     * folderPath and folderName.
     */
    private fun showFolderFragment() = supportFragmentManager
        .beginTransaction()

        // fragment args
        .replace(
            ViewIds.base_layout_fragment,
            // fragment
            DownloadHomeFragment::class.java,
            // args
            Bundle().apply {
                // content id
                putInt("DOWNLOAD_FOLDER_CONTENT_ID", contentId)
                // folder path
                putString("DOWNLOAD_FOLDER_PATH", folderPath)
                // folder name
                putString("DOWNLOAD_FOLDER_NAME", folderName)
                // enable home up navigation
                putBoolean("br.com.velrerix.home_up_enabled_bundle_arg", true)
            }
        )
        .commit()

    override fun onCreate(savedInstanceState: Bundle?) {
        val binding = DataBindingUtil.setContentView<ViewDataBinding>(this, LayoutIds.base_layout_no_toolbar)
        // The cast assumes the layout inflates to FragmentContainerBinding; any other binding
        // class throws ClassCastException here.
        this.binding = binding as FragmentContainerBinding

        super.onCreate(savedInstanceState)

        loadContentId()

        // get folder path from intent
        this.intent.extras?.let {
            // The integer extra is only a fallback, read when the string id extra was absent or
            // not numeric and so left contentId at 0.
            if (contentId == 0) {
                contentId = it.getInt("DOWNLOAD_FOLDER_CONTENT_ID", 0)
            }
            // With the default argument, a missing key or a null value yields an empty string
            // rather than null, and the same holds for the folder name.
            folderPath = it.getString("DOWNLOAD_FOLDER_PATH", "")
            folderName = it.getString("DOWNLOAD_FOLDER_NAME", "")
        }

        if (null == savedInstanceState) showFolderFragment()
    }

    override fun onResume() {
        super.onResume()
        trackScreenView()
    }

    private fun trackScreenView() {
        // Zero means no content id was supplied, so the home screen name is logged with no
        // content_id.
        if (contentId != 0) {
            AnalyticsEvent().apply {
                putString("screen_name", "download_folder")
                putInt("content_id", contentId)
            }.logEvent(context = this, "screen_view")
        } else {
            AnalyticsEvent().apply {
                putString("screen_name", "download_home")
            }.logEvent(context = this, "screen_view")
        }
    }
}
