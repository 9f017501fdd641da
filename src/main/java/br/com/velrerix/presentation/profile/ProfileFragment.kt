/*
 * Shows the profile screen: a menu in list or grid form, a progress indicator, a profile photo and
 * buttons for app update, sharing and the cell finder. ProfileViewModel is the hub. The fragment
 * asks it for work (refresh, share, loadCellFinder, refreshMenu) and reacts to the LiveData and
 * Flow it exposes, through observers attached once the view exists. Menu item clicks go back to
 * the view model, which answers on its navigation stream, and the fragment then runs the item's
 * action through HomeActionRouter. onResume re-observes and refreshes each time the fragment
 * returns.
 */
package br.com.velrerix.presentation.profile

import app.home.action.CellFinderActionHandler
import app.home.action.HomeActionRouter
import app.home.action.ShareActionHandler
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import br.com.velrerix.ColorResources
import br.com.velrerix.DimenResources
import br.com.velrerix.Strings
import br.com.velrerix.common.extension.showToast
import br.com.velrerix.domain.model.home.menu.Menu
import br.com.velrerix.presentation.appupdate.AppUpdateViewModel
import br.com.velrerix.presentation.base.extensions.hide
import br.com.velrerix.presentation.base.extensions.show
import br.com.velrerix.presentation.home.pro.SyvoNixActivity
import br.com.velrerix.presentation.model.Status
import br.com.velrerix.presentation.profile.menu.ProfileMenuActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import app.databinding.ProfileFragmentBinding
import app.recyclerview.decoration.BottomEdgeSpacing
import app.recyclerview.decoration.GridLastRowSpacing
import app.recyclerview.decoration.HorizontalSpacing
import app.recyclerview.decoration.MosaicSpacing
import app.dialogs.LoadingDialog
import app.homemenu.FeatureViewModel
import app.ui.helpers.SnackbarHelper
import kotlinx.coroutines.launch
import selrotec.HomeMenuItem
import selrotec.LiveListAdapter
import selrotec.SearchAdapter
import home.menu.MenuItem
import app.model.Response2 as Response
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.share3.ShareHelper
import app.share3.ShareRequest
import app.search.state.UiState
import update.AppUpdate as AppUpdateState

class ProfileFragment : Fragment(), SyvoNixActivity.HomeNavigationFragment, ShareActionHandler.ShareCallback,
    CellFinderActionHandler.CellFinderCallback {
    /**
     * Scoped to this fragment, unlike appUpdateViewModel, which is shared with the host activity.
     */
    val profileViewModel: ProfileViewModel by viewModel()
    private val appUpdateViewModel: AppUpdateViewModel by activityViewModel()
    val actionHandler: HomeActionRouter = HomeActionRouter()

    lateinit var binding: ProfileFragmentBinding
    lateinit var loadingDialog: LoadingDialog
    var menuAdapter: HomeMenuItem? = null
    /**
     * Separate from loadingDialog. showLoadingDialog sets it and CellFinderStateCollector cancels
     * it, so it stays null until the cell finder has started loading.
     */
    var progressDialog: LoadingDialog? = null

    /**
     * Only LOADING leaves the dialog open. Every other status closes it, and ERROR also shows the
     * error message as a toast, or an empty toast when there is no message.
     */
    private fun handleLoadingState(response: Response<*>) {
        when (response.status) {
            Status.LOADING -> loadingDialog.show()
            Status.SUCCESS -> loadingDialog.cancel()
            Status.ERROR -> {
                loadingDialog.cancel()
                requireContext().showToast(response.error?.message ?: "")
            }
            else -> loadingDialog.cancel()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Installed on the host activity's fragment manager before the layout is inflated.
        requireActivity().supportFragmentManager.fragmentFactory = ProfileFragmentFactory()

        binding = ProfileFragmentBinding.inflate(inflater).apply {
            // Lets bound LiveData expressions follow the view's lifecycle rather than the
            // fragment's, so updates stop once the view is destroyed.
            lifecycleOwner = viewLifecycleOwner
            setViewModel(profileViewModel)
        }

        setHasOptionsMenu(true)
        return binding.root
    }

    private fun initObservers() {
        observeMenuEvents()
        observeNavigation()
        observeLoading()
        observeAdapterFlag()
        observeProgress()
        observeShare()
        observeCellFinderState()
        setupUpdateButton()
    }

    /**
     * menuAdapter is null until a menu has been shown, so a flag that arrives earlier is dropped
     * by the safe call.
     */
    private fun handleAdapterFlag(adapterState: Boolean) {
        menuAdapter?.setActive(adapterState)
    }

    fun observeAdapterFlag() {
        profileViewModel.isLiveActive.observe(viewLifecycleOwner, ::handleAdapterFlag)
    }

    private fun observeLoading() {
        profileViewModel.loadingState.observe(viewLifecycleOwner, ::handleLoadingState)
    }

    private fun observeMenuEvents() {
        profileViewModel.menuState.observe(viewLifecycleOwner, ::handleMenuEvent)
    }

    /**
     * Idle and any other state fall into the empty branch and leave the views as they are.
     */
    private fun handleMenuEvent(uiState: UiState<*>) = when (uiState) {
        is UiState.Processing -> showLoadingState()
        is UiState.Processed<*> -> showMenuItems(uiState)
        is UiState.Error -> showErrorState()
        else -> {}
    }

    /**
     * The header container doubles as the retry target. Tapping it asks the view model to load the
     * menu again, which should return to Processing and then Processed.
     */
    fun showErrorState() {
        binding.profileFragmentMenuRecyclerView.hide()
        binding.includedStats.container.hide()
        binding.includedHeader.container.apply {
            show()
            setOnClickListener { onRetryClicked() }
        }
    }

    private fun onRetryClicked() {
        profileViewModel.refreshMenu()
    }

    private fun showMenuItems(it: UiState.Processed<*>) {
        showMenuItems(it.data as Menu)
    }

    /**
     * Entries that are not MenuItem are filtered out. Each remaining item is wrapped in a
     * FeatureViewModel whose click action calls profileViewModel.onMenuItemClick, which later
     * comes back here as EXECUTE_MENU_ACTION navigation.
     */
    fun showMenuItems(menu: Menu) {
        val menuItems = menu.items.filterIsInstance<MenuItem>().map { featureMenuItem ->
            FeatureViewModel(featureMenuItem, requireContext()).also { viewModel ->
                viewModel.action = profileViewModel::onMenuItemClick
            }
        }

        // Only GRID gets the staggered two-column layout. Any other type falls back to the
        // vertical list.
        if (menu.getType() == Menu.Type.GRID) {
            setupGridMenu(menuItems)
        } else {
            setupListMenu(menuItems)
        }

        binding.includedStats.container.hide()
        binding.includedHeader.container.hide()
        binding.profileFragmentMenuRecyclerView.show()
    }

    /**
     * The stats container stands in as the loading placeholder while the menu and header are
     * hidden.
     */
    fun showLoadingState() {
        binding.includedStats.container.show()
        binding.profileFragmentMenuRecyclerView.hide()
        binding.includedHeader.container.hide()
    }

    fun setupGridMenu(menuItems: List<FeatureViewModel>) {
        menuAdapter = LiveListAdapter(viewLifecycleOwner, menuItems)
        binding.profileFragmentMenuRecyclerView.apply {
            setHasFixedSize(false)
            isNestedScrollingEnabled = false
            layoutManager = StaggeredGridLayoutManager(ITEMS_PER_ROW, StaggeredGridLayoutManager.VERTICAL)

            // All three spacings read the same micro dimension, so the mosaic gaps are equal on
            // the bottom, sides and top.
            val bottomSpacing = (resources.getDimension(DimenResources.padding_or_margin_micro)).toInt()
            val sideSpacing = (resources.getDimension(DimenResources.padding_or_margin_micro)).toInt()
            val topSpacing = (resources.getDimension(DimenResources.padding_or_margin_micro)).toInt()

            addItemDecoration(
                MosaicSpacing(
                    bottomSpacing,
                    sideSpacing,
                    topSpacing,
                ),
            )

            // menuAdapter is typed as HomeMenuItem, so it is cast back to a RecyclerView adapter
            // to be attached.
            adapter = menuAdapter as RecyclerView.Adapter<*>
        }
    }

    fun setupListMenu(menuItems: List<FeatureViewModel>) {
        menuAdapter = SearchAdapter(requireContext(), viewLifecycleOwner, menuItems)
        binding.profileFragmentMenuRecyclerView.apply {
            layoutManager = LinearLayoutManager(binding.root.context, RecyclerView.VERTICAL, false)
            val bottomSpacing =
                (this@ProfileFragment.resources.getDimension(DimenResources.padding_or_margin_micro)).toInt()
            // Only the BottomEdgeSpacing decoration uses the tiny dimension. The other two use the
            // micro value in bottomSpacing for every argument.
            val sideSpacing =
                (this@ProfileFragment.resources.getDimension(DimenResources.padding_or_margin_tiny)).toInt()
            addItemDecoration(BottomEdgeSpacing(sideSpacing, false))
            addItemDecoration(GridLastRowSpacing(bottomSpacing, bottomSpacing))
            addItemDecoration(HorizontalSpacing(bottomSpacing, true))
            adapter = menuAdapter as RecyclerView.Adapter<*>
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must come before initObservers. LiveData replays its last value when a new observer
        // attaches, and handleLoadingState would then touch the lateinit loadingDialog before it
        // is built and throw.
        buildLoadingDialog()
        setupToolbar()
        initObservers()
    }

    private fun setupToolbar() {
        (requireActivity() as AppCompatActivity).apply {
            // Makes the included toolbar the activity's action bar, so the title set next appears
            // on it.
            setSupportActionBar(binding.includedToolbar.toolbar)
            requireActivity().title = getString(Strings.profile_menu_toolbar_title)
        }
    }

    private fun buildLoadingDialog() {
        // The dialog cannot be dismissed by the user. Only handleLoadingState closes it, when a
        // status other than LOADING arrives.
        loadingDialog = LoadingDialog.Builder(requireContext())
            .setCancelable(false)
            .setTitleAndMessageRes(
            Strings.profile_home_update_image_title_request,
            Strings.profile_home_update_image_subtitle_request,
        )
            .build()
    }

    override fun getToolbar(): Toolbar = binding.includedToolbar.toolbar

    override fun setNavigationHeight(navigationHeight: Int) {
        // Adds 16 raw pixels on top of the navigation height. For example, a height of 56 gives a
        // bottom padding of 72, so the last menu row clears the bottom navigation.
        binding.profileFragmentMenuRecyclerView.setPadding(0, 0, 0, navigationHeight + 16)
    }

    /**
     * Returning false leaves back handling to the host.
     */
    override fun consumeBackPress(): Boolean = false

    override fun getTitleText(): String = getString(Strings.profile_home_toolbar_title)

    companion object {
        // Gives the fragment an empty arguments bundle.
        fun newInstance(): Fragment = ProfileFragment().apply {
            arguments = Bundle()
        }

        private const val ITEMS_PER_ROW = 2
    }

    private fun observeNavigation() {
        profileViewModel.navigation.observe(viewLifecycleOwner, ::handleNavigation)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A RESULT_OK for 10000 reloads the profile and stops there. Other result codes for 10000
        // fall through and match nothing.
        if (requestCode == 10000 && resultCode == Activity.RESULT_OK) {
            profileViewModel.refresh()
            return
        }

        if (requestCode == 97) {
            // Acts only when the extra is explicitly true. A missing intent or extra returns
            // early.
            if (data?.getBooleanExtra("br.com.velrerix.args_pendency", false) != true) return
            // The !! throws if progress has no value yet. Otherwise the current value is redrawn
            // as success and the header is shown.
            val currentProgress = profileViewModel.progress.value!!
            setSuccessProgress(currentProgress.value)
            profileViewModel.showHeader()
        }
    }

    /**
     * Options other than these two are ignored.
     */
    private fun handleNavigation(navigationArgs: ProfileNavigationArgs) = when (navigationArgs.options) {
        ProfileNavigationOptions.EDIT_PROFILE -> openProfileMenu()
        ProfileNavigationOptions.EXECUTE_MENU_ACTION -> executeMenuAction(navigationArgs.argument)
        else -> {}
    }

    /**
     * Only asks for a share request. The sheet itself opens when shareResponse delivers SUCCESS.
     */
    override fun openShareSheet() {
        profileViewModel.share()
    }

    private fun observeShare() {
        profileViewModel.shareResponse.observe(viewLifecycleOwner) {
            this.observeShare(it)
        }
    }

    /**
     * A status other than SUCCESS or ERROR, such as loading, does nothing here.
     */
    private fun observeShare(response: Response<*>) {
        if (response.status == Status.SUCCESS) {
            val shareRequest = response.data as ShareRequest
            ShareHelper(requireContext(), shareRequest).shareApp()
        } else if (response.status == Status.ERROR) {
            SnackbarHelper.showLongResource(requireContext(), binding.root, Strings.share_error)
        }
    }

    private fun executeMenuAction(argument: Any?) {
        // A missing argument or one of another type ends the call silently.
        val featureMenuItem = argument as? MenuItem ?: return

        try {
            actionHandler.execute(featureMenuItem.action, requireContext())
        } catch (e: IllegalArgumentException) {
            requireContext().showToast(e.message ?: "")
        }
    }

    fun openProfileMenu() {
        startActivity(Intent(activity, ProfileMenuActivity::class.java))
    }

    fun loadProfilePhoto() {
        // Reads the current value once without observing, so the photo updates only when this
        // method runs again, as it does on every resume.
        val person = profileViewModel.user.value

        Glide.with(this)
            .asBitmap()
            .load(person?.photo)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .centerCrop()
            .into(binding.imageCover)
    }

    private fun observeProgress() {
        profileViewModel.progress.observe(viewLifecycleOwner, ::handleProgress)
    }

    private fun handleProgress(progress: ProfileViewModel.ProgressUiState) {
        // Only HasPendencies counts as an error. Any other value, including no error at all, is
        // drawn as success.
        if (progress.error == ProfileViewModel.ProgressUiState.Error.HasPendencies) {
            setErrorProgress(progress.value)
        } else {
            setSuccessProgress(progress.value)
        }
    }

    private fun setErrorProgress(progress: Float) {
        binding.progressView.apply {
            setProgress(progress)
            setStatus(false)
        }

        binding.statusText.setTextColor(
            ContextCompat.getColor(requireContext(), ColorResources.error),
        )
    }

    private fun setSuccessProgress(progress: Float) {
        binding.progressView.apply {
            setProgress(progress)
            setStatus(true)
        }

        binding.statusText.setTextColor(
            ContextCompat.getColor(requireContext(), ColorResources.on_surface),
        )
    }

    /**
     * onResume calls it every time the fragment resumes. The observers are references to the same
     * handlers (equal observers), so observing again on the same view owner adds none and replays
     * nothing; each handler stays attached once.
     */
    fun refreshData() {
        loadProfilePhoto()
        // The progress colouring is redrawn by the value that profileViewModel.refresh() sets.
        observeProgress()
        observeAdapterFlag()
        observeLoading()
    }

    override fun onResume() {
        super.onResume()
        // Re-attaches the observers and reloads the photo before the refresh is requested, so the
        // values the refresh produces reach the handlers.
        refreshData()
        profileViewModel.refresh()
    }

    override fun onNavigationSelected() {
        // Do nothing
    }

    fun observeCellFinderState() {
        // Launched in the fragment's lifecycleScope, not the view's, so the collection lasts until
        // the fragment is destroyed. Each call from initObservers after a view is recreated starts
        // another collector.
        lifecycleScope.launch {
            profileViewModel.cellFinderState.collect(
                CellFinderStateCollector(this@ProfileFragment),
            )
        }
    }

    override fun showCellFinder() {
        // The outcome arrives through cellFinderState and is handled by CellFinderStateCollector.
        profileViewModel.loadCellFinder()
    }

    fun openPlayStore() {
        val appPackageName: String = requireContext().packageName
        val intent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName"),
        )

        // NEW_TASK starts the Play Store page in its own task instead of stacking it on this app's
        // back stack.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    }

    fun setupUpdateButton() {
        binding.appUpdateBtn.setOnClickListener {
            onUpdateClicked()
        }

        observeAppUpdate()
    }

    fun observeAppUpdate() {
        appUpdateViewModel.appUpdate.asLiveData().observe(viewLifecycleOwner) {
            handleAppUpdateStrategy(it)
        }
    }

    private fun handleAppUpdateStrategy(it: AppUpdateState) {
        val status = it.strategy
        // The button is visible only while an update strategy is present. A null strategy hides
        // it.
        if (status != null) {
            binding.appUpdateBtn.show()
        } else {
            binding.appUpdateBtn.hide()
        }
    }

    private fun onUpdateClicked() {
        openPlayStore()
    }

    fun showLoadingDialog() {
        // Builds a new dialog on each call and overwrites the field, so CellFinderStateCollector
        // cancels only the dialog created most recently.
        progressDialog = LoadingDialog.Builder(requireContext())
            .setCancelable(false)
            .setTitleAndMessage(getString(Strings.loading), "")
            .build()
            .also {
                it.show()
            }
    }
}
