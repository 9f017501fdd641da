package br.com.velrerix.presentation.news.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import analytics.AnalyticsEvent
import analytics.TextUtils2
import br.com.velrerix.R
import br.com.velrerix.presentation.base.components.AdvancedWebView
import br.com.velrerix.presentation.base.extensions.gone
import br.com.velrerix.presentation.base.extensions.visible
import br.com.velrerix.domain.model.smallgroup.SmallGroup
import br.com.velrerix.presentation.model.Status
import br.com.velrerix.presentation.share.model.ShareOption
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import app.model.Response2 as Response
import app.databinding.NewsDetailFragmentBinding
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import app.share3.ShareRequest as ShareContent
import app.share3.ShareHelper
import app.ui.helpers.SnackbarHelper
import util.isWhatsAppShareLink

/**
 * Fragment for displaying news details.
 *
 * This fragment displays a detailed view of a news article, including the title,
 * cover image, and content. It also observes the shareContent event to
 * facilitate sharing the news content.
 */
class NewsDetailFragment : Fragment() {
    /**
     * Assigned in onCreateView and read by every helper, so no helper may run before the view
     * exists.
     */
    private lateinit var binding: NewsDetailFragmentBinding

    /**
     * Never assigned here, so sharing always passes null and does not limit the target package.
     */
    private var shareOption: ShareOption? = null

    /**
     * Scoped to the activity, so the news and the share result are shared with the host and
     * outlive this fragment's view.
     */
    private val viewModel: NewsDetailViewModel by activityViewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this the fragment's menu, and with it the share action, is never shown.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(
        menu: Menu,
        inflater: MenuInflater,
    ) {
        inflater.inflate(R.menu.menu_news_detail, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = NewsDetailFragmentBinding.inflate(inflater)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    /**
     * Sets up the WebView to display the news content.
     *
     * This method configures the WebView to handle URL overrides and shows
     * the progress indicator while the web page is loading.
     */
    private fun setupWebView() {
        binding.webView.apply {
            this.requestFocusFromTouch()
            setOverrideUrlListener { webView, url ->
                handleUrlOverride(webView, url)
            }
            setPageLoadingListener(
                object : AdvancedWebView.PageLoadingListener {
                    override fun onPageStarted(
                        view: WebView,
                        url: String,
                    ) {
                        binding.progress.visibility = View.VISIBLE
                    }

                    override fun onPageFinished(
                        view: WebView,
                        url: String,
                    ) {
                        // Both the outer scroll view and the WebView are reset to the top, so a
                        // new page does not open at the old scroll offset.
                        binding.scrollView.scrollTo(0, 0)
                        view.scrollTo(0, 0)
                        binding.progress.visibility = View.GONE
                    }

                    override fun onReceivedError(
                        errorCode: Int,
                        description: String,
                        failingUrl: String,
                    ) {
                        // Hides the spinner on error as well, otherwise it would stay visible
                        // after a failed load.
                        binding.progress.visibility = View.GONE
                    }
                },
            )
        }
    }

    /**
     * Handles URL overrides in the WebView.
     *
     * Hides the cover image unless the URL is a WhatsApp share link.
     *
     * @param webView The WebView instance.
     * @param url The overridden URL.
     */
    private fun handleUrlOverride(
        webView: WebView,
        url: String,
    ) {
        // WhatsApp share links keep the cover; any other overridden URL hides it for the rest of
        // the view's life.
        if (url.isWhatsAppShareLink()) {
            return
        }
        hideCoverImage()
    }

    /**
     * Hides the cover image in the UI.
     */
    private fun hideCoverImage() {
        binding.image.gone()
    }

    /**
     * Handles the state of the news.
     */
    private fun handleNewsState(news: NewsModel) {
        // Runs on every emission, so the toolbar, layout listener and WebView listeners are set up
        // again each time the news changes.
        bindNews(news)
        loadContent(news)

        if (!news.ixraDor.isNullOrEmpty()) {
            binding.smallGroupTag.visible()
            setupIxraDor(news.ixraDor)
        } else {
            binding.smallGroupTag.gone()
        }
    }

    /**
     * Observes the news.
     */
    private fun observeNews() {
        // A null emission throws here; the observer assumes the view model only ever posts
        // non-null news.
        viewModel.news.observe(viewLifecycleOwner) { news ->
            handleNewsState(news!!)
        }
    }

    /**
     * Observes the shareContent event.
     */
    private fun observeShareContent() {
        viewModel.shareResult.observe(viewLifecycleOwner) { response ->
            handleShareResult(response)
        }
    }

    /**
     * Handles the share result.
     *
     * @param response The response from the shareContent event.
     */
    private fun handleShareResult(response: Response<*>) {
        when (response.status) {
            Status.SUCCESS -> {
                // Unchecked cast: a SUCCESS response must carry a ShareContent or this throws.
                val shareContent = response.data as ShareContent
                ShareHelper(
                    requireContext(),
                    shareContent,
                    if (shareOption != null) {
                        listOf(shareOption!!.sharePackage)
                    } else {
                        null
                    },
                ).shareNews(viewModel.news.value?.title ?: "")
            }

            Status.ERROR -> {
                SnackbarHelper.showLongResource(requireContext(), binding.root, R.string.share_error)
            }

            else -> {
            }
        }
    }

    /**
     * Tracks the screen view.
     */
    private fun trackScreenView() {
        AnalyticsEvent().apply {
            putString("screen_name", "news_detail")
            // Without loaded news the event is logged with no content_id, which is the usual case
            // on the first resume before data arrives.
            viewModel.news.value?.let { post ->
                putInt("content_id", post.id)
            }
        }.logEvent(requireContext(), "screen_view")
    }

    /**
     * Once laid out, sets the content's minimum height to its height minus the toolbar height.
     */
    private fun adjustCoverHeight() {
        binding.container.viewTreeObserver.addOnGlobalLayoutListener(
            object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    binding.textLayout.apply {
                        // Example: a content height of 1200 and a toolbar height of 150 give a
                        // minimum height of 1050.
                        minimumHeight = binding.textLayout.height - binding.toolbar.toolbar.height
                    }
                    // Removed after the first layout so the height is set once and not
                    // recalculated on every layout pass.
                    binding.container.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            },
        )
    }

    /**
     * Sets up the small groups.
     */
    private fun setupIxraDor(ixraDor: List<Any>?) {
        @Suppress("UNCHECKED_CAST")
        binding.smallGroupTag.setup(ixraDor as List<SmallGroup>, null, null, false)
    }

    /**
     * Load the cover image.
     */
    private fun loadCoverImage(news: NewsModel) {
        // Blank URLs skip loading, leaving the view without an image.
        if (TextUtils2.isNotBlank(news.image)) {
            Glide
                .with(this)
                .load(news.image)
                .placeholder(R.drawable.ic_placeholder_news)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .centerCrop()
                .into(binding.image)
        }
    }

    /**
     * Loads the content of the news.
     */
    private fun loadContent(news: NewsModel) {
        // Visibility is set before the page loads, so a URL override fired by that load can still
        // hide the cover afterwards.
        updateCoverVisibility(news.image)
        binding.webView.loadUrl(news.contentUrl)
    }

    /**
     * Sets up the toolbar.
     */
    private fun setupToolbar(news: NewsModel) {
        (activity as? AppCompatActivity)?.apply {
            setSupportActionBar(binding.toolbar.toolbar)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            supportActionBar?.setTitle(news.title)
        }
    }

    /**
     * Binds the news to the UI.
     */
    private fun bindNews(news: NewsModel) {
        setupToolbar(news)
        adjustCoverHeight()
        loadCoverImage(news)
        setupWebView()
    }

    /**
     * Updates the visibility of the cover image.
     *
     * @param imageUrl The URL of the image.
     */
    private fun updateCoverVisibility(imageUrl: String) {
        // The literal text "null" is treated as no image, just like a blank value.
        val isImageVisible = imageUrl != "null" && imageUrl.isNotBlank()
        if (isImageVisible) {
            binding.image.visible()
        } else {
            binding.image.gone()
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // Runs in onDestroy, after the view may already be gone, and uses the last binding that
        // was inflated.
        binding.webView.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_share -> {
                // The share result comes back through shareContent and is handled by
                // handleShareResult.
                viewModel.share()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()

        // Logged on each resume, so returning to the screen counts as another view.
        trackScreenView()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are tied to viewLifecycleOwner, so they are dropped with the view and added
        // again when a new view is created.
        observeNews()
        observeShareContent()
    }
}
