/*
 * Hosts the news detail fragment and hands the shared view model a NewsModel built from a deep
 * link, a saved bundle or the launch intent. onCreate adds the fragment only on first creation and
 * then picks one source. A numeric id in the link's "id" query parameter or in the
 * ActionArgType.ID string extra selects the deep-link path; otherwise the bundle or the intent
 * extras are read. The companion builds the intent whose extras loadFromBundle reads back under
 * the same keys.
 */
package br.com.velrerix.presentation.news.detail

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import binding.delegate.ViewBindings.activityBinding as bind
import br.com.velrerix.R
import app.databinding.BaseLayoutFragmentBinding as BaseLayoutNoToolbarBinding
import br.com.velrerix.domain.model.home.action.ActionArgType
import br.com.velrerix.domain.model.smallgroup.SmallGroup
import br.com.velrerix.presentation.base.activity.BaseActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

class NewsDetailActivity2 : BaseActivity() {

    val binding: BaseLayoutNoToolbarBinding by bind(R.layout.base_layout_no_toolbar)
    val viewModel: NewsDetailViewModel by viewModel()

    private fun loadFromDeepLink() {
        // The query parameter wins over the extra; a non-numeric value in either becomes null, so
        // the next source or the no-op branch applies.
        val newsId = intent.data?.getQueryParameter("id")?.toIntOrNull()
            ?: intent.getStringExtra(ActionArgType.ID.toString())?.toIntOrNull()

        if (newsId != null) {
            // The other fields come only from the link, so a link ending in ?id=12&title=Foo
            // yields id 12, title Foo, an empty image and url, and no groups.
            viewModel.updateNews(
                NewsModel(
                    id = newsId,
                    title = intent.data?.getQueryParameter("title") ?: "",
                    image = intent.data?.getQueryParameter("image") ?: "",
                    contentUrl = intent.data?.getQueryParameter("url") ?: "",
                    ixraDor = null
                )
            )
        }
    }

    private fun showFragment() {
        // replace rather than add, so the container holds a single NewsDetailFragment.
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.base_layout_fragment, NewsDetailFragment())
            .commit()
    }

    // True when the news id comes from a deep link or from the action argument extra
    fun hasNewsId(): Boolean {
        val newsId = intent.data?.getQueryParameter("id")?.toIntOrNull()
            ?: intent.getStringExtra(ActionArgType.ID.toString())?.toIntOrNull()

        return newsId != null
    }

    fun restoreState(savedInstanceState: Bundle?) {
        loadFromBundle(bundle = savedInstanceState)
    }

    /**
     * A bundle holding the news id replaces the intent extras entirely; otherwise the intent extras are used.
     */
    fun loadFromBundle(bundle: Bundle?) {
        (bundle?.takeIf { b -> b.containsKey(PARAM_ID) } ?: intent.extras)?.let {
            // Missing strings become empty, and each group name is wrapped as a SmallGroup with
            // only the name set.
            viewModel.updateNews(
                NewsModel(
                    id = it.getInt(PARAM_ID),
                    title = it.getString(PARAM_TITLE) ?: "",
                    image = it.getString(PARAM_IMAGE_URL) ?: "",
                    contentUrl = it.getString(PARAM_CONTENT_URL) ?: "",
                    ixraDor = it.getStringArrayList(SMALL_GROUPS_NAMES)
                        ?.map { groupName -> SmallGroup(null, groupName, null, null) }
                )
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets data-binding expressions in the layout observe LiveData using this activity's
        // lifecycle.
        binding.lifecycleOwner = this

        // After recreation the fragment manager restores the fragment itself, so adding it again
        // would stack a second copy.
        if (savedInstanceState == null) showFragment()

        // Only one source is read: a valid id in the link or the ID extra skips the bundle and the
        // PARAM_ extras completely.
        if (hasNewsId()) loadFromDeepLink() else restoreState(savedInstanceState = savedInstanceState)
    }

    companion object {
        private const val PARAM_ID = "PARAM_ID"
        private const val PARAM_TITLE = "PARAM_TITLE"
        private const val PARAM_IMAGE_URL = "PARAM_IMAGE_URL"
        private const val PARAM_CONTENT_URL = "PARAM_CONTENT_URL"
        private const val SMALL_GROUPS_NAMES = "SMALL_GROUPS_NAMES"

        /**
         * Builds the extras that loadFromBundle expects; group names are stored only when given,
         * copied into an ArrayList as putStringArrayListExtra requires.
         */
        fun createIntent(
            activity: Activity,
            id: Int?,
            title: String?,
            image: String?,
            contentUrl: String?,
            ixraDor: List<String>?
        ): Intent {
            return Intent(activity, NewsDetailActivity2::class.java).apply {
                putExtra(PARAM_ID, id)
                putExtra(PARAM_TITLE, title)
                putExtra(PARAM_IMAGE_URL, image)
                putExtra(PARAM_CONTENT_URL, contentUrl)
                ixraDor?.let {
                    putStringArrayListExtra(SMALL_GROUPS_NAMES, ArrayList<String>(it))
                }
            }
        }

        /**
         * Launches this activity from the given one, using the intent from createIntent.
         */
        fun start(
            activity: Activity,
            id: Int?,
            title: String?,
            image: String?,
            contentUrl: String?,
            ixraDor: List<String>?
        ) {
            activity.startActivity(
                createIntent(
                    activity = activity,
                    id = id,
                    title = title,
                    image = image,
                    contentUrl = contentUrl,
                    ixraDor = ixraDor
                )
            )
        }
    }
}
