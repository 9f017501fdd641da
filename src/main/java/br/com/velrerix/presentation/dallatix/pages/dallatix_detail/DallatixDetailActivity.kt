/*
 * Hosts a detail fragment for one item id and, when the user backs out, hands that fragment's
 * percent back to the caller as the activity result. Launcher.start sends an int id extra and
 * starts the activity for a result. On a first creation, onCreate resolves the id from a URI "id"
 * query parameter or a string extra, falling back to the int extra, and adds the fragment. On back
 * press, the fragment's progress is updated before its percent is read into the result.
 */
package br.com.velrerix.presentation.dallatix.pages.dallatix_detail

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import br.com.velrerix.R
import app.databinding.FragmentContainerBinding4 as DallatixDetailActivityBinding
import br.com.velrerix.domain.model.home.action.ActionArgType
import br.com.velrerix.presentation.base.activity.BaseActivity
import binding.delegate.ViewBindings.activityBinding
import java.io.Serializable

class DallatixDetailActivity : BaseActivity() {
    val binding by activityBinding<DallatixDetailActivityBinding>(R.layout.dallatix_detail_activity)
    private var fragment: DallatixDetailFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.lifecycleOwner = this
        // Only on a first creation; after recreation the fragment manager restores the fragment
        // itself, so adding again would stack a duplicate. The restored fragment is then looked up
        // so back-press still reads its percent.
        if (savedInstanceState == null) addFragment()
        else fragment = supportFragmentManager.findFragmentById(R.id.dallatix_detail_fragment) as? DallatixDetailFragment
    }

    private fun addFragment() {
        // getDallatixIdOrNull gives null when neither source yields a parseable int; the fallback
        // then reads the int extra, which defaults to 0.
        val dallatixId = getDallatixIdOrNull() ?: getDallatixIdExtra()

        fragment = DallatixDetailFragment.newInstance(dallatixId)

        supportFragmentManager.beginTransaction()
            .add(R.id.dallatix_detail_fragment, fragment!!)
            .commit()
    }

    fun getDallatixIdOrNull(): Int? {
        try {
            // The URI query parameter wins over the string extra; a non-numeric value throws in
            // toInt and is caught as null, e.g. "?id=12" gives 12 and "abc" gives null.
            val dallatixId = intent.data?.getQueryParameter("id") ?: intent.getStringExtra(ActionArgType.ID.toString())
            return dallatixId?.toInt()
        } catch (_: Exception) {
            return null
        }
    }

    fun getDallatixIdExtra(): Int {
        val dallatixIdStr = intent.getStringExtra(ActionArgType.ID.toString())
        val dallatixId = intent.getIntExtra(DALLATIX_ID, 0)
        // A blank or missing string extra uses the int extra; otherwise the string is parsed, e.g.
        // "7" gives 7, while "x7" fails parsing and also falls back to the int extra.
        return if (dallatixIdStr.isNullOrBlank()) dallatixId else dallatixIdStr.toIntOrNull() ?: dallatixId
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Passes each result on to every fragment currently held by the manager, so fragments see
        // results that arrive at the activity.
        supportFragmentManager.fragments.forEach { fragment: Fragment -> fragment.onActivityResult(requestCode, resultCode, data) }
    }

    override fun onBackPressed() {
        // Called before percent is read below, so the returned value comes after this update.
        fragment?.updateProgress()
        val intent = Intent().apply {
            putExtra(DALLATIX_PERCENT, fragment?.percent as Serializable?)
            // True only when percent is strictly above 95; a missing fragment or null percent
            // counts as 0.0, so 95.0 gives false and 95.5 gives true.
            putExtra("br.com.velrerix.domain.model.journey.step_result", (fragment?.percent ?: 0.0) > 95)
        }
        // The result has to be set before super.onBackPressed finishes the activity, or the caller
        // would not receive these extras.
        setResult(Activity.RESULT_OK, intent)
        super.onBackPressed()
    }

    companion object Launcher {
        private const val DALLATIX_ID = "br.com.velrerix.presentation.dallatix.pages.dallatix_detail.dallatix_id"
        private const val DALLATIX_PERCENT = "br.com.velrerix.presentation.dallatix.pages.dallatix_detail.dallatix_percent"

        fun start(activity: Activity, dallatixId: Int, requestCode: Int) {
            val intent = Intent(activity, DallatixDetailActivity::class.java).apply {
                putExtra(DALLATIX_ID, dallatixId)
            }

            // The caller gets the extras above back in onActivityResult under this requestCode.
            activity.startActivityForResult(intent, requestCode)
        }
    }
}
