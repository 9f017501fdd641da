/*
 * Shows the profile menu screen, with feature items bound from ProfileMenuViewModel, a toolbar
 * action for settings, a profile-photo upload flow and a progress bar. onCreate sets up the
 * binding, toolbar, image picker and loading dialog, then the LiveData observers, and onResume
 * reloads the profile whenever the screen comes back. Navigation events from the view model are
 * turned into editing the profile, opening the photo picker or running a menu action through
 * HomeActionRouter. A chosen photo goes from the bottom sheet through the ImagePickerManagement
 * callbacks to viewModel.updatePhoto, and the upload state drives the loading dialog, a toast and
 * the Glide image. onActivityResult sends each result by request code to the profile reload, the
 * picker or the progress bar.
 */
package br.com.velrerix.presentation.profile.menu

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.core.view.MenuProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import analytics.UserSession
import binding.delegate.ViewBindings.activityBinding
import br.com.velrerix.ColorResources
import br.com.velrerix.DimenResources
import br.com.velrerix.LayoutIds
import br.com.velrerix.MenuIds
import br.com.velrerix.StringResources
import br.com.velrerix.ViewIds
import br.com.velrerix.common.extension.showShortToast
import app.databinding.ProfileMenuBinding as ActivityProfileMenuBinding
import br.com.velrerix.domain.model.home.menu.Menu
import home.menu.MenuItem as HomeMenuItem
import br.com.velrerix.presentation.base.activity.BaseActivity
import br.com.velrerix.presentation.feeling.feeling_history.FeelingHistoryActivity
import br.com.velrerix.presentation.model.Status
import br.com.velrerix.presentation.profile.ProfileNavigationArgs
import br.com.velrerix.presentation.profile.ProfileNavigationOptions
import br.com.velrerix.presentation.profile.confirm_profile.ConfirmProfileFragment
import br.com.velrerix.presentation.profile.home.page.ProfileHomeActivity
import br.com.velrerix.presentation.settings.home.SettingsActivity
import br.com.velrerix.presentation.utils.management.image_picker.ImagePathCallback
import br.com.velrerix.presentation.utils.management.image_picker.ImagePickerActions
import br.com.velrerix.presentation.utils.management.image_picker.ImagePickerBottomSheet
import br.com.velrerix.presentation.utils.management.image_picker.ImagePickerManagement
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import androidx.core.content.ContextCompat
import app.recyclerview.decoration.BottomEdgeSpacing
import app.recyclerview.decoration.GridLastRowSpacing
import app.recyclerview.decoration.MosaicSpacing
import app.dialogs.LoadingDialog
import app.home.action.HomeActionRouter
import app.homemenu.FeatureViewModel
import selrotec.LiveListAdapter
import selrotec.SearchAdapter
import app.model.Response2
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The activity implements both picker interfaces, so the bottom sheet and the picker manager call
 * back into it for camera, gallery, dismiss and chosen-path events.
 */
class ProfileMenuActivity : BaseActivity(), ImagePathCallback, ImagePickerActions {
    val binding: ActivityProfileMenuBinding by activityBinding(LayoutIds.activity_profile_menu)
    /**
     * Set in onCreate before the observers are registered, because handleImageUploadState calls
     * show and cancel on it.
     */
    private lateinit var loadingDialog: LoadingDialog
    /**
     * Also read in onActivityResult and on upload success, so it must be created in onCreate
     * before any result or observer callback can arrive.
     */
    private lateinit var imagePickerManagement: ImagePickerManagement
    /**
     * Stays null until showImagePicker runs, and the safe calls in onDismiss and onPathSelected
     * make them do nothing before then.
     */
    private var bottomSheetFragment: BottomSheetDialogFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.lifecycleOwner = this
        // The viewModel delegate is lazy, so this first access is what makes Koin create the view
        // model, even though the property is declared further down.
        binding.setViewModel(viewModel)

        // Order matters: the observers set up last call into the picker and the loading dialog, so
        // both lateinit fields must be built first.
        setupToolbar()
        createImagePicker()
        createLoadingDialog()
        setupObservers()
    }

    val viewModel: ProfileMenuViewModel by viewModel()
    private val navigator = HomeActionRouter()

    companion object {
        fun start(activity: Activity) {
            val intent = Intent(activity, ProfileMenuActivity::class.java)
            activity.startActivity(intent)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including a return from the edit or settings screens, so the
        // profile shown is refreshed each time.
        viewModel.loadUserProfile()
    }

    private fun setupToolbar() {
        val toolbar: Toolbar = binding.includedLayout.toolbar
        setToolbar(toolbar)
        title = getString(StringResources.profile_home_toolbar_title)
    }

    private fun createLoadingDialog() {
        // Not cancelable by the user, so only handleImageUploadState closes it, once the upload
        // leaves the loading state.
        loadingDialog =
            LoadingDialog
                .Builder(this)
                .setCancelable(false)
                .setTitleAndMessageRes(
                    StringResources.profile_home_update_image_title_request,
                    StringResources.profile_home_update_image_subtitle_request,
                ).build()
    }

    fun createImagePicker() {
        // Cropping is on for both camera and gallery images, and the activity itself is passed in
        // twice.
        imagePickerManagement =
            ImagePickerManagement(
                this,
                cropCameraImage = true,
                cropGalleryImage = true,
                this,
            )
    }

    private fun setupObservers() {
        observeMenu()
        observeNavigation()
        observeImageUpload()
        observeUpdateProgress()
        // Registered here with the activity as lifecycle owner, so the provider's onCreateMenu
        // adds the long-click handler after inflation.
        setupMenuProvider()
    }

    fun setupMenuProvider() {
        addMenuProvider(
            object : MenuProvider {
                override fun onCreateMenu(
                    menu: android.view.Menu,
                    menuInflater: MenuInflater,
                ) {
                    menuInflater.inflate(MenuIds.profile_menu, menu)
                    // The menu item view only exists after inflation, so the long click is attached on the next loop.
                    Handler(Looper.getMainLooper()).post {
                        val configuration =
                            findViewById<View>(
                                ViewIds.profile_menu_configuration,
                            )
                        // The safe call means no long click is attached if the view is not found.
                        // Returning true consumes the long press.
                        configuration?.setOnLongClickListener {
                            startActivity(Intent(this@ProfileMenuActivity, FeelingHistoryActivity::class.java))
                            true
                        }
                    }
                }

                override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                    // Only the configuration item is handled. Returning false for any other id
                    // leaves that item to other handlers.
                    when (menuItem.itemId) {
                        ViewIds.profile_menu_configuration -> {
                            SettingsActivity.launch(this@ProfileMenuActivity)
                            return true
                        }

                        else -> return false
                    }
                }
            },
        )
    }

    fun observeMenu() {
        // Every emission rebuilds the adapter and layout manager from the new menu.
        viewModel.menuLiveData
            .observe(this) { menu -> bindMenuItems(menu!!) }
    }

    private fun bindMenuItems(menu: Menu) {
        // Entries that are not HomeMenuItem are dropped. Each kept item is wrapped so that its
        // click calls viewModel.onMenuItemClick.
        val items =
            menu.items.filterIsInstance<HomeMenuItem>().map { item ->
                FeatureViewModel(item, this).apply { action = viewModel::onMenuItemClick }
            }

        // A GRID menu is shown as a two-column staggered grid with LiveListAdapter. Every other
        // type is shown as a vertical list with SearchAdapter.
        if (menu.getType() == Menu.Type.GRID) {
            val adapter = LiveListAdapter(this, items)
            binding.recyclerView.setHasFixedSize(false)
            binding.recyclerView.layoutManager =
                StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            // getDimension returns pixels as a float and toInt truncates it, so 3.5px becomes 3.
            // The same micro spacing is passed for all three arguments.
            binding.recyclerView.addItemDecoration(
                MosaicSpacing(
                    resources.getDimension(DimenResources.padding_or_margin_micro).toInt(),
                    resources.getDimension(DimenResources.padding_or_margin_micro).toInt(),
                    resources.getDimension(DimenResources.padding_or_margin_micro).toInt(),
                ),
            )
            binding.recyclerView.adapter = adapter
        } else {
            val searchAdapter =
                SearchAdapter(this, this, items)
            binding.recyclerView.layoutManager =
                LinearLayoutManager(
                    binding.root.context,
                    LinearLayoutManager.VERTICAL,
                    false,
                )
            // List mode adds two decorations: bottom spacing of the tiny size, then last-row
            // spacing of the micro size.
            binding.recyclerView.addItemDecoration(
                BottomEdgeSpacing(
                    resources.getDimension(DimenResources.padding_or_margin_tiny).toInt(),
                    false,
                ),
            )
            binding.recyclerView.addItemDecoration(
                GridLastRowSpacing(
                    resources.getDimension(DimenResources.padding_or_margin_micro).toInt(),
                ),
            )
            binding.recyclerView.adapter = searchAdapter
        }
    }

    private fun observeNavigation() {
        viewModel.navigationLiveData.observe(this) { handleNavigation(it) }
    }

    fun observeImageUpload() {
        viewModel.photoUpdateStateLiveData.observe(this) { handleImageUploadState(it) }
    }

    private fun handleImageUploadState(response: Response2<*>) {
        // LOADING opens the blocking dialog, and every other status, including unlisted ones,
        // closes it.
        when (response.status) {
            Status.LOADING -> loadingDialog.show()
            Status.SUCCESS -> {
                loadingDialog.cancel()

                // The image is reloaded only when the picker still holds a uri. Without one,
                // success only shows the toast.
                if (imagePickerManagement.imageUri != null) {
                    loadProfileImage(imagePickerManagement.imageUri!!)
                }
                this
                    .showShortToast(getString(StringResources.profile_home_update_image_success_label))
            }

            Status.ERROR -> {
                loadingDialog.cancel()
                // A missing error message shows an empty toast.
                showShortToast(response.error?.message ?: "")
            }

            else -> loadingDialog.cancel()
        }
    }

    fun loadProfileImage(imageUri: Uri) {
        // Disk caching is off, so a new photo saved under the same uri is decoded again rather
        // than served from cache, then cropped to a circle.
        Glide
            .with(this)
            .asBitmap()
            .load(imageUri)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .circleCrop()
            .into(binding.roundCornerImageThird)
    }

    private fun handleNavigation(navigation: ProfileNavigationArgs) {
        // Options not listed here are ignored.
        when (navigation.options) {
            ProfileNavigationOptions.EDIT_PROFILE -> openEditProfile()
            ProfileNavigationOptions.PHOTO_PICKER -> showImagePicker()
            ProfileNavigationOptions.EXECUTE_MENU_ACTION -> executeMenuAction(navigation.argument)
            else -> {}
        }
    }

    fun openEditProfile() {
        // A missing person counts as not validated, so the confirm dialog is shown.
        val user = UserSession.current().person
        if (user?.wasUserValidated == true) {
            // Request code 97 is matched in onActivityResult to update the progress bar when the
            // edit screen returns.
            startActivityForResult(Intent(this, ProfileHomeActivity::class.java), 97)
        } else {
            val dialog = ConfirmProfileFragment()
            dialog.isCancelable = false
            dialog.show(supportFragmentManager, "customDialog")
        }
    }

    fun executeMenuAction(action: Any?) {
        // The argument is untyped, so anything that is not a HomeMenuItem, null included, is
        // ignored.
        if (action !is HomeMenuItem) return

        try {
            navigator.execute(action.action, this)
        } catch (e: IllegalArgumentException) {
            this.showShortToast(e.message ?: "")
        }
    }

    override fun onDismiss() {
        bottomSheetFragment?.dismiss()
    }

    override fun onCameraClick() {
        imagePickerManagement.openCamera()
    }

    override fun onGalleryClick() {
        imagePickerManagement.openGallery()
    }

    /**
     * Closes the sheet before starting the upload, and the upload's states then arrive through
     * photoUpdateStateLiveData.
     */
    override fun onPathSelected(path: String) {
        bottomSheetFragment?.dismiss()
        viewModel.updatePhoto(path)
    }

    fun showImagePicker() {
        // Each call creates a new sheet and replaces the stored reference, so dismiss acts on the
        // most recent one.
        bottomSheetFragment = ImagePickerBottomSheet.create(this)
        bottomSheetFragment?.show(supportFragmentManager, null)
    }

    fun observeUpdateProgress() {
        viewModel.progressLiveData
            .observe(this) { handleUpdateProgress(it) }
    }

    private fun handleUpdateProgress(uiState: ProfileMenuViewModel.ProgressUiState) {
        if (uiState.error == ProfileMenuViewModel.ProgressUiState.ProgressError.NoError) {
            showErrorProgress(uiState.value)
        } else {
            showSuccessProgress(uiState.value)
        }
    }

    /**
     * Marks the bar with status false and colors the label with the error color.
     */
    fun showErrorProgress(value: Float) {
        with(binding) {
            progressBar.setProgress(value)
            progressBar.setStatus(false)
            textView.setTextColor(ContextCompat.getColor(this@ProfileMenuActivity, ColorResources.error))
        }
    }

    /**
     * Marks the bar with status true and colors the label with on_surface. The request-code-97
     * result also calls this.
     */
    fun showSuccessProgress(value: Float) {
        with(binding) {
            progressBar.setProgress(value)
            progressBar.setStatus(true)
            textView.setTextColor(ContextCompat.getColor(this@ProfileMenuActivity, ColorResources.on_surface))
        }
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == 10000 && resultCode == RESULT_OK) {
            viewModel.loadUserProfile()
            return
        }

        // Each matched branch returns, so a result is handled by only one branch.
        if (requestCode == 99 && resultCode == RESULT_OK) {
            imagePickerManagement.handleCameraResult(data)
            return
        }

        if (requestCode == 98 && resultCode == RESULT_OK) {
            imagePickerManagement.handleGalleryResult(data)
            return
        }

        // Forwarded whatever the result code is, leaving it to the picker manager to check the
        // code.
        if (requestCode == 69) {
            imagePickerManagement.onActivityResult(resultCode, data)
            return
        }

        // Only the edit-profile result carrying a true pendency extra reaches here, and the result
        // code is not checked. A null intent reads as false. The current progress value is shown
        // as success, then the view model resets its progress.
        if (requestCode == 97 && data?.getBooleanExtra("br.com.velrerix.args_pendency", false) == true) {
            val data = viewModel.progressLiveData.value!!
            showSuccessProgress(data.value)
            viewModel.resetProgress()
            return
        }
    }
}
