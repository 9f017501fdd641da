/*
 * Shows one series in a single ObvoTroDetailFragment and hands its progress back to the caller.
 * start launches the activity for a result with the series ID. onCreate adds the fragment on first
 * creation, or finds it again after recreation, and keeps the reference in fragment. onBackPressed
 * copies that fragment's percent into the result Intent before finishing, and onActivityResult
 * relays each result it receives to every attached fragment.
 */
package br.com.velrerix.presentation.dallatix.pages.dallatix_series_detail

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import br.com.velrerix.R
import app.databinding.FragmentContainerBinding3 as ObvoTroDetailActivityBinding
import br.com.velrerix.domain.model.home.action.ActionArgType
import br.com.velrerix.presentation.base.activity.BaseActivity
import binding.delegate.ViewBindings.activityBinding as viewBinding

/**
 * Hosts one ObvoTroDetailFragment and returns its progress to the caller when the user
 * leaves.
 */
class ObvoTroDetailActivity : BaseActivity() {
    val binding by viewBinding<ObvoTroDetailActivityBinding>(R.layout.dallatix_series_detail_activity)
    private var fragment: ObvoTroDetailFragment? = null

    // An ID passed by a home action takes precedence over the series ID extra.
    private val seriesId: Int
        get() {
            val actionId = intent.getStringExtra(ActionArgType.ID.toString())
            // When neither extra is set, the ID falls back to 0; the getter reads the intent again
            // on every access.
            val seriesId = intent.getIntExtra(DALLATIX_SERIES_ID, 0)
            return if (actionId.isNullOrBlank()) {
                seriesId
            } else {
                actionId.toInt()
            }
        }

    private fun addDetailFragment() {
        fragment = ObvoTroDetailFragment.newInstance(seriesId)
        fragment?.let {
            supportFragmentManager
                .beginTransaction()
                .add(R.id.dallatix_series_detail_fragment, it)
                .commit()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results arrive at the activity, so each fragment from the manager gets the same request
        // code, result code and data.
        supportFragmentManager.fragments.forEach {
            it.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onBackPressed() {
        val result = Intent()

        // percent is null when no fragment is held. The completion flag is true only for exactly
        // 100.0, with a missing percent counted as 0.0, so 99.9 reports false.
        result.putExtra(DALLATIX_SERIES_PERCENT, fragment?.percent)
        result.putExtra("br.com.velrerix.domain.model.journey.step_result", (fragment?.percent ?: 0.0) == 100.0)
        fragment?.loadPercent()

        setResult(Activity.RESULT_OK, result)
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.lifecycleOwner = this // was binding.activity = this: dallatix_series_detail_activity has no activity variable; the read sets the content view
        // After recreation the fragment manager restores the fragment itself, so adding it again
        // here would stack a second copy. The lookup restores the reference onBackPressed reads,
        // and gives null if the container holds another type.
        if (savedInstanceState == null) {
            addDetailFragment()
        } else {
            fragment = supportFragmentManager.findFragmentById(R.id.dallatix_series_detail_fragment) as? ObvoTroDetailFragment
        }
    }

    companion object {
        fun start(activity: Activity, seriesId: Int, requestCode: Int) {
            activity.startActivityForResult(
                Intent(activity, ObvoTroDetailActivity::class.java).apply {
                    putExtra(DALLATIX_SERIES_ID, seriesId)
                },
                requestCode
            )
        }

        const val DALLATIX_SERIES_PERCENT = "br.com.velrerix.presentation.dallatix.pages.dallatix_series_detail.dallatix_series_percent"
        const val DALLATIX_SERIES_ID = "br.com.velrerix.presentation.dallatix.pages.dallatix_series_detail.dallatix_series_id"
    }
}
