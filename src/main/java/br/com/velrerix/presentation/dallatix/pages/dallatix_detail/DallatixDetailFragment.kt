/*
 * Shows one dallatix item: it resolves its view model through Koin with the id from the arguments,
 * then observes the item state, one-off actions and the share result for as long as the view
 * lives. Each item emission picks a header (YouTube player, cover image with or without a compact
 * audio player, audio inside the app bar, or a plain bar) and a body (a tab pager or a single
 * child fragment). The cover image's dominant colour is stored in fields and applied to the
 * toolbar on each resume. currentMedia, totalDuration and currentProgress are shared between the
 * player callbacks and onPause, which pauses playback and then saves progress through the view
 * model.
 */
package br.com.velrerix.presentation.dallatix.pages.dallatix_detail

import android.content.Intent
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.appcompat.app.AppCompatActivity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.core.view.MenuHost
import androidx.core.view.MenuProvider
import androidx.palette.graphics.Palette

import analytics.AnalyticsEvent
import appbar.AppBarStateChangeListener
import app.ui.statusbar.StatusBarFragment
import app.databinding.DallatixDetailFragmentBinding
import app.model.Response2
import c9.PageMeta
import c9.PagedList
import videoplayer.VideoPlayerListener
import app.share3.ShareRequest as ShareContent
import app.share3.ShareHelper
import obranor.DallatixDetailTextFragment
import util.DrawableTintHelper
import util.FullscreenHelper
import util.ShareUtils
import app.ui.helpers.SnackbarHelper

import br.com.velrerix.R
import br.com.velrerix.presentation.base.extensions.hide
import br.com.velrerix.presentation.base.extensions.show
import br.com.velrerix.domain.model.dallatix.Dallatix
import br.com.velrerix.domain.model.dallatix.DallatixPlayMedia
import br.com.velrerix.presentation.download.fragments.download_list.DownloadListFragment
import br.com.velrerix.presentation.download.fragments.download_list.DownloadListFrom
import br.com.velrerix.presentation.download.fragments.download_list.DownloadListParams
import br.com.velrerix.presentation.download.fragments.download_list.DownloadListType
import br.com.velrerix.presentation.model.Status
import br.com.velrerix.presentation.dallatix.fragments.dallatix_list.DallatixListFragment
import br.com.velrerix.presentation.dallatix.fragments.dallatix_list.DallatixListParams
import br.com.velrerix.presentation.dallatix.fragments.dallatix_list.DallatixListType
import br.com.velrerix.presentation.dallatix.pages.dallatix_detail.dallatix_audio.DallatixDetailAudioFragment
import br.com.velrerix.presentation.dallatix.pages.dallatix_detail.dallatix_audio.DallatixDetailAudioListener

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerError
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

import kotlin.math.max

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.parametersOf
import org.koin.viewmodel.resolveViewModel

/**
 * The audio listener and video listener callbacks below are what switch currentMedia, which
 * decides where the next progress save reads its numbers from.
 */
internal class DallatixDetailFragment : StatusBarFragment(), DallatixDetailAudioListener, VideoPlayerListener {

    /**
     * Nothing is resolved until viewModel is first read, which happens in onCreateView, so the
     * arguments must already be set by then. The arguments reach the view model through
     * buildParametersHolder.
     */
    @OptIn(org.koin.core.annotation.KoinInternalApi::class)
    private val viewModelLazy = lazy(LazyThreadSafetyMode.NONE) {
        resolveViewModel(
            DallatixDetailViewModel::class,
            viewModelStore = viewModelStore,
            extras = defaultViewModelCreationExtras,
            scope = getKoinScope(),
            parameters = ::buildParametersHolder
        )
    }

    val viewModel: DallatixDetailViewModel by viewModelLazy

    /**
     * These fixed params are used only by showRelatedDownloads.
     */
    private val downloadListParams: DownloadListParams = DownloadListParams(
        DownloadListType.DALLATIX_RELATED_LIST,
        DownloadListFrom.RECEIVE,
        false
    )

    /**
     * This field is assigned only in loadRelatedList. After a restore from saved state it stays
     * null, so observing its status and forwarding activity results both do nothing.
     */
    private var relatedListFragment: DallatixListFragment? = null

    private var relatedListParams: DallatixListParams? = null

    /**
     * This is assigned in onCreateView. Any method that touches binding before then throws.
     */
    private lateinit var binding: DallatixDetailFragmentBinding
    /**
     * The audio fragment last created or fetched by setupPager, showAudioFragment,
     * showAudioOnAppBar or showAudioWithImage is the one updateProgress reads from.
     */
    private var audioFragment: DallatixDetailAudioFragment? = null
    private var pagerAdapter: DallatixDetailPagerAdapter? = null
    /**
     * Null means no media is known, and then no progress is saved.
     */
    private var currentMedia: DallatixPlayMedia? = null
    /**
     * This field and currentProgress are written by updateProgress and read by saveProgress right
     * after.
     */
    private var totalDuration: Int? = null
    private var currentProgress: Int? = null
    /**
     * Percent consumed, from 0 upward, as last computed by updateProgress.
     */
    var percent: Double = 0.0
        private set
    /**
     * Both colours are set together, only once, from the first cover image with a dominant swatch.
     * applyColors does nothing while either one is null.
     */
    private var backgroundColor: Int? = null
    private var titleColor: Int? = null
    /**
     * This is captured in onPrepareMenu. Until then setShareVisible has no effect.
     */
    private var _menu: Menu? = null

    /**
     * Once the video reports playing, later saves read the player's times instead of the audio
     * fragment's.
     */
    override fun onVideoPlaying(youTubePlayer: YouTubePlayer) {
        currentMedia = DallatixPlayMedia.VIDEO
        audioFragment?.refreshData()
    }

    /**
     * Switching to AUDIO makes the next save read the audio player's duration and progress.
     */
    override fun onPlayerAction() {
        currentMedia = DallatixPlayMedia.AUDIO
        pausePlayer()
    }

    /**
     * For SHARE, a payload that is not a String reaches shareLink as null.
     */
    private fun handleAction(event: DallatixDetailEvent) {
        when (event.action) {
            DallatixDetailAction.IDLE -> Unit
            DallatixDetailAction.SHARE -> shareLink(event.payload as? String)
            DallatixDetailAction.ADD_TO_MY_LIST -> onAddToMyList()
            DallatixDetailAction.PAUSE_YOUTUBE -> pausePlayer()
        }
    }

    /**
     * The order matters: the title set first can be replaced by configureMedia, for example when
     * the cover image is missing. Every non-null emission runs all of these steps again, including
     * the fragment transactions and the observer registration.
     */
    private fun bindDallatixState(uiModel: DallatixDetailUiModel?) {
        if (uiModel == null) return
        binding.toolbar.title = uiModel.title
        configureMedia(uiModel)
        showContentFor(uiModel)
        observeRelatedList()
        updateCurrentMedia(uiModel)
        bindIxraDor(uiModel.dallatix)
        setShareVisible(uiModel.canShare)
    }

    /**
     * This adds a new observer each time the dallatix state is bound. Before loadRelatedList has
     * run, the reference is null and nothing is observed.
     */
    fun observeRelatedList() {
        relatedListFragment?.statusLiveData
            ?.observe(viewLifecycleOwner) { handleRelatedListState(it as? Response2<*>) }
    }

    /**
     * Any status other than EMPTY_RESPONSE, SUCCESS or ERROR, and a null response, leaves the
     * list's visibility as it is.
     */
    private fun handleRelatedListState(response: Response2<*>?) {
        if (response?.status == Status.EMPTY_RESPONSE) {
            hide(binding.dallatixDetailRelatedList)
        } else if (response?.status == Status.SUCCESS || response?.status == Status.ERROR)
            show(binding.dallatixDetailRelatedList)
    }

    /**
     * Video wins over image, image wins over audio. For example, an item with image and audio
     * takes the image branch with isAudioFallback false, so the audio player is added beside the
     * cover once it loads. An item with only an image passes true, so its colours are applied
     * instead.
     */
    fun configureMedia(uiModel: DallatixDetailUiModel) {
        when {
            uiModel.hasVideo() -> {
                // The !! throws if videoUrl is null here.
                playVideo(uiModel.videoUrl!!)
            }
            uiModel.hasImage() -> {
                attachScrollingBehavior()
                val isAudioFallback = !uiModel.hasAudio()
                loadCoverImage(uiModel.dallatix, isAudioFallback)
            }
            uiModel.hasAudio() -> {
                attachScrollingBehavior()
                hideTitle()
                showAudioOnAppBar(uiModel)
            }
            else -> {
                hideTitle()
                resetAppBarHeight()
            }
        }
    }

    fun updateCurrentMedia(uiModel: DallatixDetailUiModel) {
        // The media falls back to TEXT only when there is neither video nor audio and a stored
        // percent of at most 100 exists. A dallatix with no recorded percent keeps currentMedia
        // null, so no progress is saved for it.
        if (!uiModel.hasVideo() && !uiModel.hasAudio() && uiModel.dallatix.percent != null && uiModel.dallatix.percent!! <= PERCENT_COMPLETED) {
            // For example, a stored percent of 40 gives TEXT, while 150 leaves currentMedia as it
            // was.
            currentMedia = DallatixPlayMedia.TEXT
        }
    }

    /**
     * With more than one tab a pager is used, with exactly one a single fragment, and with none no
     * body content is added.
     */
    fun showContentFor(uiModel: DallatixDetailUiModel) {
        val tabs = uiModel.availableTabs
        when {
            tabs.size > 1 -> setupPager(uiModel)
            tabs.size == 1 -> showSingleTab(uiModel, tabs.first())
            else -> Unit
        }
    }

    private fun showSingleTab(
        uiModel: DallatixDetailUiModel,
        type: DallatixDetailPagerAdapterConfiguration
    ) {
        when (type) {
            DallatixDetailPagerAdapterConfiguration.TEXT -> showTextFragment(uiModel)
            DallatixDetailPagerAdapterConfiguration.AUDIO -> showAudioFragment(uiModel)
            DallatixDetailPagerAdapterConfiguration.RELATED_DOWNLOAD_LIST -> showRelatedDownloads(
                uiModel
            )
        }
    }

    /**
     * Swiping is disabled, so pages change only through the tab layout. When an AUDIO tab exists,
     * the adapter's audio fragment becomes the one progress is read from.
     */
    fun setupPager(uiModel: DallatixDetailUiModel) {
        pagerAdapter = DallatixDetailPagerAdapter(
            requireActivity(),
            uiModel.dallatix,
            this,
            uiModel.availableTabs,
            uiModel.dallatix.downloads
        )
        binding.pager.adapter = pagerAdapter
        binding.pager.isUserInputEnabled = false
        val mediator = TabLayoutMediator(
            binding.tabLayout,
            binding.pager
        ) { tab, position -> configureTab(tab, position) }
        mediator.attach()
        if (uiModel.availableTabs
                .contains(DallatixDetailPagerAdapterConfiguration.AUDIO)
        ) audioFragment = pagerAdapter?.requireAudioFragment()
    }

    /**
     * The tab title is the string resource the current item lists at the same position. It falls
     * back to 0 when the item or the entry is absent.
     */
    private fun configureTab(tab: TabLayout.Tab, position: Int) {
        val uiModel = viewModel.dallatixItem.value
        val titleType = uiModel?.tabTitles?.get(position) ?: 0
        tab.text = getString(titleType)
    }

    /**
     * The fragment is added to the activity's fragment manager, not a child manager.
     * commitAllowingStateLoss lets the add go through after state is saved, at the risk of it not
     * being restored.
     */
    fun showAudioFragment(uiModel: DallatixDetailUiModel) {
        audioFragment = DallatixDetailAudioFragment.newInstance(uiModel.dallatix, this)
        requireActivity().supportFragmentManager.beginTransaction()
            .add(R.id.dallatix_detail_audio_content, audioFragment!!)
            .commitAllowingStateLoss()
    }

    fun showTextFragment(uiModel: DallatixDetailUiModel) {
        val fragment = DallatixDetailTextFragment.newInstance(uiModel.dallatix)
        requireActivity().supportFragmentManager.beginTransaction()
            .add(R.id.dallatix_detail_text_fragment, fragment)
            .commitAllowingStateLoss()
    }

    /**
     * A null download list becomes an empty page. This uses commit() rather than
     * commitAllowingStateLoss, so it must run before the activity saves its state.
     */
    fun showRelatedDownloads(uiModel: DallatixDetailUiModel) {
        val downloads = uiModel.dallatix.downloads ?: emptyList()
        val pagedList = PagedList(PageMeta(0L, "", 0L, 0L), downloads)
        val fragment = DownloadListFragment.newInstance(downloadListParams, pagedList)
        requireActivity().supportFragmentManager.beginTransaction()
            .add(R.id.dallatix_detail_related_download_list, fragment)
            .commit()
    }

    /**
     * The stored VIDEO percent is passed as the start value, or 0f when none is stored. The header
     * views are hidden first so the player is the only header content.
     */
    fun playVideo(videoUrl: String) {
        hideHeaderViews()
        val uiModel = viewModel.dallatixItem.value
        val media = uiModel?.getMediaProgress(DallatixPlayMedia.VIDEO)
        binding.playerView.initialize(videoUrl, media?.percent?.toFloat() ?: 0f, lifecycle, this)
    }

    /**
     * The app bar is fixed at 300dp converted to pixels. At a density of 2.0 that gives 600 px.
     * The bar is expanded so the centred audio player is fully visible.
     */
    fun showAudioOnAppBar(uiModel: DallatixDetailUiModel) {
        val fragment = DallatixDetailAudioFragment.newInstance(uiModel.dallatix, this, false)
        audioFragment = fragment
        requireActivity().supportFragmentManager.beginTransaction()
            .add(R.id.dallatix_detail_audio_content_on_app_bar, fragment)
            .commitAllowingStateLoss()
        binding.dallatixDetailAppBar.setBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.background
            )
        )
        binding.dallatixDetailAppBar.layoutParams = binding.dallatixDetailAppBar.layoutParams.apply {
            height = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                300f,
                resources.displayMetrics
            ).toInt()
        }
        binding.infoLayout.gravity = Gravity.CENTER
        binding.dallatixDetailAppBar.setExpanded(true)
    }

    /**
     * The compact audio fragment goes into the image slot of the app bar. The cover is 300dp and
     * the bar 400dp, which at a density of 3.0 is 900 px and 1200 px.
     */
    fun showAudioWithImage(dallatix: Dallatix) {
        audioFragment = DallatixDetailAudioFragment.newInstance(
            dallatix = dallatix,
            listener = this,
            hideFooter = false,
            compactLayout = true
        )
        requireActivity().supportFragmentManager.beginTransaction()
            .add(R.id.dallatix_detail_audio_content_on_app_bar_with_image, audioFragment!!)
            .commitAllowingStateLoss()
        binding.coverImage.layoutParams = binding.coverImage.layoutParams.apply {
            height = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                300f,
                resources.displayMetrics
            ).toInt()
        }
        binding.dallatixDetailAppBar.layoutParams = binding.dallatixDetailAppBar.layoutParams.apply {
            height = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                400f,
                resources.displayMetrics
            ).toInt()
        }
    }

    /**
     * A null link is passed through unchanged.
     */
    fun shareLink(link: String?) {
        ShareUtils.share(
            requireContext(),
            getString(R.string.dallatix_detail_share),
            link,
            getString(R.string.share_app_title)
        )
    }

    override fun onVideoError(error: PlayerError) {}

    /**
     * Playback is paused before saving, so the saved position is the one where it stopped.
     */
    override fun onPause() {
        pausePlayer()
        saveProgress()
        super.onPause()
    }

    /**
     * applyColors is a no-op until a cover image has produced colours. A screen view is logged on
     * every resume.
     */
    override fun onResume() {
        super.onResume()
        applyColors()
        trackScreenView()
    }

    /**
     * The related list is added only on a fresh creation, not when state is being restored.
     */
    override fun onViewCreated(view: View, savedStateInstance: Bundle?) {
        super.onViewCreated(view, savedStateInstance)
        setupToolbar()
        observeActions()
        observeState()
        if (savedStateInstance == null) loadRelatedList()
        observeShareState()
        setupMenu()
    }

    /**
     * The inflated view is not attached to the container. Setting the lifecycle owner lets the
     * binding follow LiveData, and setViewModel triggers the lazy view model resolution.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DallatixDetailFragmentBinding.inflate(inflater)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        return binding.root
    }

    /**
     * The up button enabled here supplies the navigation icon that applyColors later tints. The
     * title set here is a placeholder until the item arrives.
     */
    private fun setupToolbar() {
        (requireActivity() as AppCompatActivity)
            .setSupportActionBar(binding.toolbar)
        (requireActivity()
            as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.toolbar.title = getString(R.string.dallatix_detail_toolbar_title)
    }

    /**
     * The cast throws if the LiveData ever carries something other than a DallatixDetailEvent.
     */
    fun observeActions() {
        viewModel.action
            .observe(viewLifecycleOwner) { handleAction(it as DallatixDetailEvent) }
    }

    fun observeState() {
        viewModel.dallatixItem
            .observe(viewLifecycleOwner) { bindDallatixState(it) }
    }

    fun onAddToMyList() {}

    /**
     * The related list is keyed by the view model's dallatixId and placed in the activity's
     * fragment manager. observeRelatedList can only observe it after this has run.
     */
    fun loadRelatedList() {
        relatedListParams = DallatixListParams(
            DallatixListType.RELATED_LIST,
            viewModel.dallatixId
        )
        relatedListFragment = DallatixListFragment.newInstance(relatedListParams!!)
        val transaction = requireActivity().supportFragmentManager.beginTransaction()
        transaction.add(
            R.id.dallatix_detail_related_list,
            relatedListFragment!!
        )
        transaction.commitAllowingStateLoss()
    }

    private fun observeShareState() {
        viewModel.shareResult
            .observe(viewLifecycleOwner) { handleShareState(it as Response2<*>) }
    }

    /**
     * On success the share content is handed to ShareHelper with the loaded item's title, or an
     * empty title if the item is not loaded. Statuses other than SUCCESS and ERROR are ignored.
     */
    private fun handleShareState(response: Response2<*>) {
        if (response.status == Status.SUCCESS) {
            val shareContent = response.data as ShareContent
            val shareHelper = ShareHelper(requireContext(), shareContent)
            val dallatix =
                (viewModel.dallatix.value as? Response2<*>)?.data as? Dallatix
            shareHelper.shareDallatix(dallatix?.title ?: "")
        } else if (response.status == Status.ERROR) SnackbarHelper.showLongResource(
            requireContext(),
            binding.root,
            R.string.share_error
        )
    }

    fun hideTitle() {
        hide(binding.dallatixDetailTitle)
    }

    /**
     * Undefined and landscape orientations both count as fullscreen, and every other orientation
     * leaves it. The player is resized after the window flags change.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (newConfig.orientation == Configuration.ORIENTATION_UNDEFINED || newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            enterFullscreenLayout()
        } else {
            exitFullscreenLayout()
        }
        adjustVideoLayout(newConfig)
    }

    /**
     * Replacing the layout params drops the bottom layout's scrolling behaviour, which is why
     * exitFullscreenLayout attaches it again.
     */
    fun enterFullscreenLayout() {
        FullscreenHelper.prepare(requireActivity())
        setFullscreenFlag()
        binding.bottomLayout.layoutParams = CoordinatorLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        binding.bottomLayout.invalidate()
        hide(binding.dallatixDetailAppBar)
    }

    fun exitFullscreenLayout() {
        clearFullscreenFlag()
        attachScrollingBehavior()
        show(binding.dallatixDetailAppBar)
    }

    /**
     * Before the player view has initialised its YouTube player this does nothing.
     */
    fun pausePlayer() {
        binding.playerView.youTubePlayer?.pause()
    }

    /**
     * Example for video: a total of 200 and a current time of 50 give a percent of 25.0. For text,
     * 1000 of 1000 gives 100.0. Missing or negative values become 0, and 0 of 0 gives NaN as a
     * Double, which saveProgress then refuses because the duration is not positive.
     */
    fun updateProgress() {
        val maxDuration = 1000
        if (hasCurrentMedia()) {
            when (currentMedia) {
                DallatixPlayMedia.AUDIO -> {
                    totalDuration = audioFragment?.player?.duration
                    currentProgress = audioFragment?.player?.progress
                }
                DallatixPlayMedia.VIDEO -> {
                    totalDuration = binding.playerView.totalTime.toInt()
                    currentProgress = binding.playerView.currentTime.toInt()
                }
                DallatixPlayMedia.TEXT -> {
                    // Text has no timeline, so it is recorded as fully consumed
                    totalDuration = maxDuration
                    currentProgress = maxDuration
                }
                null -> Unit
            }
            totalDuration = max(0, totalDuration ?: 0)
            currentProgress = max(0, currentProgress ?: 0)
            percent = currentProgress!!.toDouble() * 100 / totalDuration!!.toDouble()
        }
    }

    /**
     * Nothing is saved unless media is known and both the duration and the progress are above
     * zero. A video paused at 0 is therefore not stored.
     */
    fun saveProgress() {
        updateProgress()
        if (canSaveProgress()) viewModel.updatePlayTime(
            totalDuration!!,
            currentProgress!!,
            currentMedia!!
        )
    }

    /**
     * Alpha is forced to 255 because the swatch's title colour can be translucent. The !! relies
     * on the navigation icon that setupToolbar enabled.
     */
    private fun applyColors() {
        val bg = backgroundColor
        val title = titleColor
        if (bg == null || title == null) return
        binding.collapsingToolbar.setContentScrimColor(bg)
        binding.dallatixDetailAppBar.setBackgroundColor(bg)
        val textColor = ColorUtils.setAlphaComponent(title, 255)
        binding.toolbar.setTitleTextColor(textColor)
        binding.collapsingToolbar.setCollapsedTitleTextColor(textColor)
        val navIcon: Drawable = binding.toolbar.getNavigationIcon()!!
        val tinted = DrawableTintHelper.tint(navIcon, textColor)
        binding.toolbar.navigationIcon = tinted
        binding.infoLayout.setBackgroundColor(bg)
        binding.infoLayout.visibility = View.VISIBLE
        binding.coverImage.visibility = View.VISIBLE
        binding.dallatixDetailAppBar.setExpanded(true)
        tintShareIcon(textColor)
    }

    /**
     * Icon tint lists on menu items exist only from API 26, so older devices keep the default
     * tint.
     */
    fun tintShareIcon(color: Int) {
        val shareItem = binding.toolbar.menu.findItem(R.id.action_share) ?: return
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            shareItem.iconTintList = ColorStateList.valueOf(color)
        }
    }

    /**
     * The cast assumes bottomLayout sits directly in a CoordinatorLayout. The behaviour makes it
     * scroll under the app bar.
     */
    fun attachScrollingBehavior() {
        (binding.bottomLayout.layoutParams as CoordinatorLayout.LayoutParams).setBehavior(
            AppBarLayout.ScrollingViewBehavior(
                requireContext(),
                null
            )
        )
    }

    fun resetAppBarHeight() {
        binding.dallatixDetailAppBar.layoutParams = binding.dallatixDetailAppBar.layoutParams.apply {
            height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
    }

    /**
     * A call made before the menu has been prepared is dropped.
     */
    fun setShareVisible(visible: Boolean) {
        _menu?.findItem(R.id.action_share)?.isVisible = visible
    }

    /**
     * The component is set up only for a non-empty value. A null or empty value hides it.
     */
    fun bindIxraDor(dallatix: Dallatix) {
        if (!dallatix.ixraDor.isNullOrEmpty()) {
            binding.dallatixDetailIxraDorComponent.setup(dallatix.ixraDor, null, null, false)
            return
        }
        hide(binding.dallatixDetailIxraDorComponent)
    }

    /**
     * Only the height field of the existing params is changed in place.
     */
    private fun hideHeaderViews() {
        binding.coverImage.visibility = View.GONE
        binding.infoLayout.visibility = View.GONE
        binding.dallatixDetailAppBar.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
    }

    /**
     * A missing image puts the item title in the toolbar and hides the header. Both listener
     * methods return false, so Glide still puts the bitmap into coverImage itself.
     */
    fun loadCoverImage(dallatix: Dallatix, isAudioFallback: Boolean) {
        val image = dallatix.image
        if (image == null) {
            binding.toolbar.title = dallatix.title
            hideHeaderViews()
            return
        }
        Glide.with(this)
            .asBitmap()
            .load(image)
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            .transition(BitmapTransitionOptions.withCrossFade())
            .listener(object : RequestListener<Bitmap> {
                // When the item has audio, the audio player moves into the app bar because there
                // is no image to sit beside.
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Bitmap>,
                    isFirstResource: Boolean
                ) = run {
                    binding.toolbar.title = dallatix.title
                    hideHeaderViews()
                    if (!isAudioFallback) viewModel.dallatixItem.value?.let { showAudioOnAppBar(it) }
                    false
                }

                // Colours are taken only once. With audio, the bar is expanded and the compact
                // player is added. Without audio, the colours are applied at once. Without a
                // swatch, no colours are stored, and the compact player is still added when there
                // is audio.
                override fun onResourceReady(
                    resource: Bitmap,
                    model: Any,
                    target: Target<Bitmap>,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ) = run {
                    Palette.from(resource).generate().dominantSwatch?.let { bg ->
                        if (backgroundColor == null && titleColor == null) {
                            backgroundColor = bg.rgb
                            titleColor = bg.titleTextColor
                            if (isAudioFallback) applyColors() else {
                                binding.dallatixDetailAppBar.setExpanded(true)
                                showAudioWithImage(dallatix)
                            }
                        }
                    } ?: run { if (!isAudioFallback) showAudioWithImage(dallatix) }
                    // A new offset listener is added on each successful load.
                    setupOffsetListener()
                    false
                }
            })
            .into(binding.coverImage)
    }

    /**
     * The title is shown only when the reported offset equals 1, and is empty otherwise.
     */
    private fun setupOffsetListener() {
        binding.dallatixDetailAppBar.addOnOffsetChangedListener(object : AppBarStateChangeListener() {
            override fun onStateChanged(appBarLayout: AppBarLayout, offset: Int) {
                val isCollapsed = 1 == offset
                binding.toolbar.title = if (isCollapsed) viewModel.dallatixItem.value
                    ?.title else ""
            }
        })
    }

    /**
     * The provider is tied to the view lifecycle, so it is removed with the view. A share tap only
     * asks the view model, and the result comes back through shareResult.
     */
    private fun setupMenu() {
        (requireActivity() as MenuHost).addMenuProvider(object : MenuProvider {
            override fun onPrepareMenu(menu: Menu) {
                super.onPrepareMenu(menu)
                _menu = menu
            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                return when (menuItem.itemId) {
                    R.id.action_share -> {
                        viewModel.share()
                        true
                    }
                    else -> false
                }
            }

            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                menuInflater.inflate(R.menu.menu_dallatix_detail, menu)
            }
        }, viewLifecycleOwner)
    }

    private fun clearFullscreenFlag() {
        requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
    }

    private fun setFullscreenFlag() {
        requireActivity().window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
    }

    /**
     * The params are changed in place and then invalidated. Orientations other than the three
     * listed keep their current size.
     */
    private fun adjustVideoLayout(config: Configuration) {
        when (config.orientation) {
            Configuration.ORIENTATION_UNDEFINED, Configuration.ORIENTATION_LANDSCAPE -> {
                binding.playerView.layoutParams.apply {
                    height = ViewGroup.LayoutParams.MATCH_PARENT
                    width = ViewGroup.LayoutParams.MATCH_PARENT
                }
                binding.playerView.invalidate()
            }
            Configuration.ORIENTATION_PORTRAIT -> {
                binding.playerView.layoutParams.apply {
                    height = 0
                    width = ViewGroup.LayoutParams.MATCH_PARENT
                }
                binding.playerView.invalidate()
            }
        }
    }

    /**
     * Together with the two checks below, this gates saveProgress. For example, media AUDIO,
     * duration 300 and progress 0 cannot be saved.
     */
    fun hasCurrentMedia(): Boolean = currentMedia != null

    fun hasTotalDuration(): Boolean = (totalDuration ?: 0) > 0

    fun hasProgress(): Boolean = (currentProgress ?: 0) > 0

    fun canSaveProgress(): Boolean = hasCurrentMedia() && hasTotalDuration() && hasProgress()

    /**
     * Results are forwarded only to a related list created in this instance.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        relatedListFragment?.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }

    companion object {
        /**
         * This is the highest stored percent that still lets a media-less item count as TEXT.
         */
        private const val PERCENT_COMPLETED = 100

        /**
         * The "dallatix_id" key must match the one buildParametersHolder reads.
         */
        fun newInstance(dallatixId: Int) = DallatixDetailFragment().apply {
            arguments = Bundle().apply { putInt("dallatix_id", dallatixId) }
        }
    }

    /**
     * The dallatix id is passed as a constructor parameter to the view model. If the argument is
     * missing, null is passed.
     */
    private fun buildParametersHolder() = parametersOf(arguments?.getInt("dallatix_id"))

    /**
     * content_id is added only when the view model has an id.
     */
    private fun trackScreenView() {
        AnalyticsEvent().apply {
            putString("screen_name", "dallatix_detail")
            if (viewModel.dallatixId != null) putInt("content_id", viewModel.dallatixId!!)
        }.logEvent(requireContext(), "screen_view")
    }

}
