/*
 * Shows the detail page of one ObvoTro series. The series id from the arguments builds a Koin view
 * model, and every detail state it emits sets the toolbar title and fills containers with two
 * DallatixListFragment instances: the series' preaches and a related list. The same state loads
 * the header image with Glide and colors the app bar, toolbar and icons from its Palette. A share
 * menu item asks the view model to share, and the share state then opens ShareHelper or shows a
 * snackbar. A result from another screen goes through updateProgress into the entity's percent,
 * and loadPercent later copies it into the public percent property.
 */
package br.com.velrerix.presentation.dallatix.pages.dallatix_series_detail

import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.core.graphics.ColorUtils
import androidx.core.os.bundleOf
import androidx.core.view.MenuHost
import androidx.core.view.MenuProvider
import androidx.palette.graphics.Palette
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.ObvoTroDetailFragmentBinding
import app.model.Response2
import appbar.AppBarStateChangeListener
import listeners.EndlessScrollListener
import app.share3.ShareRequest as ShareContent
import app.share3.ShareHelper
import app.ui.helpers.SnackbarHelper
import app.ui.statusbar.StatusBarFragment
import analytics.AnalyticsEvent
import br.com.velrerix.MenuIds
import br.com.velrerix.Strings
import br.com.velrerix.ViewIds
import br.com.velrerix.domain.model.dallatix.Dallatix
import br.com.velrerix.presentation.base.extensions.hide
import br.com.velrerix.presentation.base.extensions.show
import br.com.velrerix.presentation.model.Status
import br.com.velrerix.presentation.dallatix.fragments.dallatix_list.DallatixListFragment
import br.com.velrerix.presentation.dallatix.fragments.dallatix_list.DallatixListParams
import br.com.velrerix.presentation.dallatix.fragments.dallatix_list.DallatixListType
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions
import com.bumptech.glide.request.RequestListener
import com.google.android.material.appbar.AppBarLayout
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import evveria.ObvoTro

class ObvoTroDetailFragment : StatusBarFragment() {
    companion object {
        /**
         * The key written here must match the one read when the view model is built, or the view
         * model gets Bundle.getInt's default of 0 instead of the series id.
         */
        fun newInstance(obvoTroId: Int): ObvoTroDetailFragment {
            return ObvoTroDetailFragment().apply {
                arguments = bundleOf("br.com.velrerix.presentation.dallatix.pages.dallatix_series_id_arg" to obvoTroId)
            }
        }
    }

    /**
     * Assigned in onCreateView, so every method that touches the views may only run after the view
     * exists.
     */
    private lateinit var binding: ObvoTroDetailFragmentBinding

    /**
     * If arguments is null, parametersOf receives null instead of an id.
     */
    val viewModel: ObvoTroDetailViewModel by viewModel {
        parametersOf(arguments?.getInt("br.com.velrerix.presentation.dallatix.pages.dallatix_series_id_arg"))
    }

    /**
     * Both list fields are replaced on every detail emission, so they always point at the
     * fragments of the latest state.
     */
    private var dallatixListFragment: DallatixListFragment? = null
    private var relatedListFragment: DallatixListFragment? = null

    /**
     * Filled from the first vibrant swatch only: onResourceReady writes them only while both are
     * still null, so later image loads never change the colors.
     */
    private var backgroundColor: Int? = null
    private var textColor: Int? = null
    /**
     * Starts at 0.0 and is changed only by loadPercent, which may set it to null when no entity is
     * loaded.
     */
    var percent: Double? = 0.0
        private set

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ObvoTroDetailFragmentBinding.inflate(inflater)
        // Lets the binding's LiveData expressions follow the view lifecycle rather than the
        // fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewmodel(viewModel)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back to this screen logs another screen_view.
        trackScreenView()
    }

    private fun trackScreenView() {
        AnalyticsEvent().apply {
            putString("screen_name", "dallatix_series_detail")
            putInt("content_id", viewModel.id)
            logEvent(requireContext(), "screen_view")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The toolbar becomes the support action bar before the menu provider is added, so the
        // provider's menu inflates into this toolbar.
        setupToolbar()
        observeDetail()
        observeShareStatus()
        setupMenuProvider()
    }

    private fun setupMenuProvider() {
        (requireActivity() as MenuHost).addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                menuInflater.inflate(MenuIds.menu_dallatix_series_detail, menu)
            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                // Returning false for every other item leaves those items, such as home, to other
                // handlers.
                return when (menuItem.itemId) {
                    ViewIds.action_share -> {
                        viewModel.share()
                        true
                    }
                    else -> false
                }
            }
        }, viewLifecycleOwner)
    }

    private fun setupToolbar() {
        (requireActivity() as AppCompatActivity).run {
            setSupportActionBar(binding.toolbar)
            // Home-as-up gives the toolbar the navigation icon that applyPalette later tints.
            supportActionBar?.setDisplayHomeAsUpEnabled(true)

            binding.toolbar.title = getString(Strings.dallatix_series_toolbar_title)
        }
    }

    private fun setupAppBarListener() {
        // Added only from onResourceReady, so without a loaded image the title never switches with
        // the app bar state.
        binding.appBar.addOnOffsetChangedListener(object : AppBarStateChangeListener() {
            override fun onStateChanged(appBarLayout: AppBarLayout, state: Int) {
                // The subtitle is read when the callback fires, so it reflects the newest detail
                // state. Any state other than 1 clears the title.
                binding.toolbar.title = if (state == 1) {
                    viewModel.detailLiveData.value?.subtitle
                } else {
                    ""
                }
            }
        })
    }

    /**
     * Does nothing unless both colors are set.
     */
    private fun applyPalette() {
        backgroundColor?.let { color ->
            textColor?.let { textColor ->
                binding.collapsingToolbar.setContentScrimColor(color)
                binding.appBar.setBackgroundColor(color)
                // Forces full opacity: a swatch text color of 0xB3FFFFFF becomes 0xFFFFFFFF.
                val newTextColor = ColorUtils.setAlphaComponent(textColor, 255)
                binding.toolbar.setTitleTextColor(newTextColor)
                binding.collapsingToolbar.setCollapsedTitleTextColor(newTextColor)
                val icon = binding.toolbar.navigationIcon!!

                // MODULATE multiplies the icon's pixels by the text color.
                icon.setColorFilter(
                    BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                        newTextColor,
                        BlendModeCompat.MODULATE
                    )
                )
                binding.toolbar.navigationIcon = icon
                // The same tinted drawable is set as both the navigation and the overflow icon.
                binding.toolbar.overflowIcon = icon
                binding.descriptionLayout.setBackgroundColor(color)
                binding.descriptionLayout.visibility = View.VISIBLE
                binding.coverImage.visibility = View.VISIBLE
                binding.appBar.setExpanded(true)

                setShareIconTint(newTextColor)
            }
        }
    }

    private fun setShareIconTint(color: Int) {
        val shareItem: MenuItem = binding.toolbar.menu.findItem(ViewIds.action_share)
        // iconTintList exists only from API 26, so on older versions the share icon keeps its
        // default color.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            shareItem.iconTintList = ColorStateList.valueOf(color)
        }
    }

    fun observeDetail() {
        viewModel.detailLiveData.observe(viewLifecycleOwner, ::applyDetailState)
    }

    /**
     * A null state is ignored. Otherwise each emission rebuilds both lists and reloads the header.
     */
    private fun applyDetailState(state: ObvoTroDetailState?) {
        state?.let { detailState ->
            binding.toolbar.title = detailState.subtitle
            setupDallatixList(detailState.entity)
            loadHeaderImage(detailState.entity)
            setupRelatedList(detailState.entity)
            setupIxraDor(detailState.entity)
        }
    }

    /**
     * Glide.with(this) ties the request to this fragment's lifecycle. When the entity has no
     * image, the title falls back to the entity title and the header is collapsed.
     */
    fun loadHeaderImage(obvoTro: ObvoTro) {
        obvoTro.image?.let { image ->
            Glide.with(this).asBitmap().load(obvoTro.image)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .transition(BitmapTransitionOptions.withCrossFade())
                .listener(object : RequestListener<Bitmap> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: com.bumptech.glide.request.target.Target<Bitmap>,
                        isFirstResource: Boolean
                    ): Boolean {

                        // A failed load falls back like a missing image. Returning false lets
                        // Glide still update the target itself.
                        binding.toolbar.title = obvoTro.title
                        hideHeaderViews()
                        return false
                    }

                    override fun onResourceReady(
                        resource: Bitmap,
                        model: Any,
                        target: com.bumptech.glide.request.target.Target<Bitmap>,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Without a vibrant swatch the colors stay null and applyPalette never
                        // runs, so the cover and description keep the visibility the layout gives
                        // them.
                        val palette = Palette.from(resource).generate()
                        palette.vibrantSwatch?.let { swatch ->
                            if (backgroundColor == null && textColor == null) {
                                backgroundColor = swatch.rgb
                                textColor = swatch.titleTextColor
                                applyPalette()
                            }
                        }
                        setupAppBarListener()
                        // Returning false lets Glide put the bitmap into coverImage with the
                        // cross-fade.
                        return false
                    }
                }).into(binding.coverImage)
        } ?: run {
            binding.toolbar.title = obvoTro.title
            hideHeaderViews()
        }
    }

    /**
     * The series' already loaded preaches and its total count are passed in, so the list starts
     * filled and knows its size.
     */
    fun setupDallatixList(obvoTro: ObvoTro) {
        val dallatixListParams = DallatixListParams(
            type = DallatixListType.PREACHES_INSIDE_SERIES,
            size = obvoTro.totalPreaches,
            seriesId = obvoTro.id
        )

        // If newInstance returns null, nothing is committed and the scroll listener gets a null
        // layout manager.
        dallatixListFragment = DallatixListFragment.newInstance(
            dallatixListParams = dallatixListParams,
            pagedList = obvoTro.preaches
        )?.also {
            // The transaction goes through the activity's supportFragmentManager, not a child
            // manager, and commit applies it asynchronously.
            requireActivity().supportFragmentManager.beginTransaction()
                .replace(ViewIds.dallatix_series_detail_dallatix_list_fragment, it).commit()
        }

        // Linear layout manager for use with nested scroll view.
        val layoutManager = LinearLayoutManager(
            binding.root.context,
            LinearLayoutManager.VERTICAL,
            false
        )
        // Must run before the scroll listener is built, since that listener takes
        // dallatixListFragment?.layoutManager once, at construction.
        dallatixListFragment?.updateLayoutManager(layoutManager)

        // The list sits inside the scroll view, so reaching more items is detected on the scroll
        // view, and each onLoadMore asks the list fragment for its next page.
        binding.scrollView.setOnScrollChangeListener(object : EndlessScrollListener(dallatixListFragment?.layoutManager) {
            override fun onLoadMore(page: Int, totalItemsCount: Int) {
                dallatixListFragment?.loadNextPage()
            }

            override fun isLoading() = false
        })
    }

    fun setupRelatedList(obvoTro: ObvoTro) {
        // A missing firstDallatixId is sent as 0.
        val dallatixListParams = DallatixListParams(
            type = DallatixListType.RELATED_LIST_INSIDE_SERIES,
            dallatixId = obvoTro.firstDallatixId ?: 0,
            seriesId = obvoTro.id
        )

        relatedListFragment = DallatixListFragment.newInstance(dallatixListParams = dallatixListParams)?.also {
            requireActivity().supportFragmentManager.beginTransaction()
                .replace(ViewIds.dallatix_series_detail_related_list, it).commit()
        }
        // The related section's visibility follows viewModel.state through
        // handleRelatedListStatus.
        observeRelatedList()
    }

    fun setupIxraDor(obvoTro: ObvoTro) {
        // A null or empty ixraDor hides the component instead of setting it up.
        if (!obvoTro.ixraDor.isNullOrEmpty()) {
            binding.obvoTroDetailIxraDorComponent.setup(obvoTro.ixraDor, null, null, false)
        } else {
            binding.obvoTroDetailIxraDorComponent.hide()
        }
    }

    private fun hideHeaderViews() {
        binding.coverImage.visibility = View.GONE
        binding.descriptionLayout.visibility = View.GONE
        // WRAP_CONTENT shrinks the app bar to fit the toolbar once the cover and description are
        // gone.
        binding.appBar.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
    }

    private fun observeShareStatus() {
        viewModel.shareState.observe(viewLifecycleOwner, ::handleShareStatus)
    }

    /**
     * Only SUCCESS and ERROR act; other statuses change nothing.
     */
    private fun handleShareStatus(response: Response2<*>) {
        when (response.status) {
            Status.SUCCESS -> {
                // On SUCCESS the data must be a ShareContent, or this cast throws.
                val request = (response.data as ShareContent)
                val shareHelper = ShareHelper(requireContext(), request)

                // The title comes from viewModel.state, not from detailLiveData.
                val data = viewModel.state.value?.data
                // Falls back to an empty title when the state holds no ObvoTro.
                val title = data?.title ?: ""
                shareHelper.shareObvoTro(obvoTroTitle = title)
            }
            Status.ERROR -> SnackbarHelper.showLongResource(requireContext(), binding.root, Strings.share_error)
            else -> Unit
        }
    }

    private fun observeRelatedList() {
        viewModel.state.observe(viewLifecycleOwner, ::handleRelatedListStatus)
    }

    /**
     * An ERROR still shows the section. Statuses not listed leave its visibility unchanged.
     */
    private fun handleRelatedListStatus(response: Response2<*>) {
        when (response.status) {
            Status.EMPTY_RESPONSE -> binding.obvoTroDetailRelatedList.hide()
            Status.SUCCESS, Status.ERROR -> binding.obvoTroDetailRelatedList.show()
            else -> Unit
        }
    }

    fun updateProgress(newPercent: Double, dallatix: Dallatix) {
        val obvoTro = viewModel.detailLiveData.value?.entity

        // Sums the integer percents of every other preach and divides by totalPreaches in Int
        // arithmetic. With 4 preaches and others at 50, 60 and 40, the sum is 150 and 150 / 4
        // gives 37, not 37.5. A null totalPreaches divides by 1.
        val newPercentSeries = obvoTro?.preaches?.items
            ?.filter { it.id != dallatix.id }
            ?.fold(0, { acc, dallatix ->
                acc + (dallatix.percent?.toInt() ?: 0)
            })?.div(obvoTro.totalPreaches ?: 1)

        newPercentSeries?.let {
            // The updated dallatix adds one full share only when it passed 90; otherwise it adds
            // nothing. In the example above, a new 95 adds 100.0 / 4 = 25.0, giving 62.0. This
            // writes to the entity only, so the percent property changes just when loadPercent
            // runs.
            obvoTro?.percent = it.toDouble() + if (newPercent > 90) {
                100.0 / (obvoTro?.totalPreaches ?: 1)
            } else {
                0.0
            }
        }
    }

    /**
     * Copies the percent that updateProgress stored on the current entity. It yields null when no
     * detail is loaded.
     */
    fun loadPercent() {
        val obvoTro = viewModel.detailLiveData.value?.entity
        percent = obvoTro?.percent
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Progress is applied only for request code 555 with RESULT_OK and while a dallatix is
        // selected in the list. A missing percent extra counts as 0.0.
        dallatixListFragment?.selectedDallatix
            ?.let { selectedDallatix ->
                if (requestCode == 555 && resultCode == Activity.RESULT_OK) {
                    data?.getDoubleExtra("br.com.velrerix.presentation.dallatix.pages.dallatix_detail.dallatix_percent", 0.0)?.let { updatedPercent ->
                        updateProgress(updatedPercent, selectedDallatix)
                    }
                }
            }
    }
}
