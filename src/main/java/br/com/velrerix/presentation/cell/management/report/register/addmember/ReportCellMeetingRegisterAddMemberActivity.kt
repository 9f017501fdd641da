/*
 * Runs the screen that adds a member to a cell meeting report, either by typing the member's
 * details or by handing off to a member search screen. Intent extras carry the member status and
 * the meeting into the Koin-built view model, and the layout binds its fields to that model.
 * Navigation events from the view model drive everything else here: launching the search, copying
 * phone data into the model before adding, showing or closing the loading dialog, and opening the
 * photo picker. Camera, gallery, crop and search results all come back through onActivityResult,
 * and every successful path ends in finishWithResult.
 */
package br.com.velrerix.presentation.cell.management.report.register.addmember

import android.Manifest
import android.app.Activity
import android.content.ClipData
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.util.Base64
import androidx.core.content.FileProvider
import binding.delegate.ViewBindings.activityBinding as bindingDelegate
import br.com.velrerix.R
import br.com.velrerix.common.extension.showToast
import app.databinding.ReportMeetingRegisterBinding as ReportCellMeetingRegisterAddMemberActivityBinding
import br.com.velrerix.presentation.base.activity.BaseActivity
import br.com.velrerix.presentation.cell.management.report.list.ReportCellMeetingUI
import br.com.velrerix.presentation.cell.management.report.register.models.ReportCellMeetingRegisterCellMemberUI
import br.com.velrerix.presentation.cell.management.report.register.models.ReportCellMeetingRegisterMemberStatus
import br.com.velrerix.presentation.cell.management.report.register.searchmember.ReportCellMeetingRegisterSearchMemberActivity
import br.com.velrerix.presentation.utils.management.image_picker.ImagePicker
import br.com.velrerix.presentation.utils.management.image_picker.ImagePickerResultListener
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener
import app.datepicker.BirthdayDatePicker
import app.dialogs.LoadingDialog
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import permissions.dispatcher.PermissionRequest
import permissions.dispatcher.ktx.PermissionsRequester
import permissions.dispatcher.ktx.constructPermissionsRequest
import app.ui.helpers.AlertDialogFactory
import util.FileBase64Encoder
import utils.KeyboardUtils as KeyboardHelper
import app.ui.helpers.SnackbarHelper
import java.io.ByteArrayOutputStream
import java.io.IOException

/**
 * The screen must be started for a result, through launch, because its outcome reaches the caller
 * only through setResult.
 */
class ReportCellMeetingRegisterAddMemberActivity : BaseActivity() {
    private val binding: ReportCellMeetingRegisterAddMemberActivityBinding by bindingDelegate(R.layout.report_cell_meeting_register_add_member_activity)

    /**
     * Koin builds the view model lazily, on first access, which is the setViewModel call in
     * onCreate; a missing extra or one of another type becomes null through the safe casts.
     */
    private val viewModel: ReportCellMeetingRegisterAddMemberViewModel by viewModel {
        parametersOf(
            intent.getParcelableExtra<Parcelable>("br.com.velrerix.member_status") as? ReportCellMeetingRegisterMemberStatus,
            intent.getParcelableExtra<Parcelable>("br.com.velrerix.cell_meeting") as? ReportCellMeetingUI
        )
    }

    /**
     * Content URI that the camera writes the photo into; openCamera sets it and the camera branch
     * of onActivityResult reads it.
     */
    private var photoUri: Uri? = null
    private lateinit var mLoadingDialog: LoadingDialog
    private lateinit var showCamera: PermissionsRequester
    private lateinit var showGallery: PermissionsRequester
    private var birthdayPicker: BirthdayDatePicker? = null

    companion object Launcher {
        /**
         * Callers get this screen's result under their own requestCode; the status is put as a
         * Parcelable so the reading side can cast it back.
         */
        fun launch(activity: Activity, requestCode: Int, status: ReportCellMeetingRegisterMemberStatus, cellMeetingUI: ReportCellMeetingUI) {
            val intent = Intent(activity, ReportCellMeetingRegisterAddMemberActivity::class.java).apply {
                putExtra("br.com.velrerix.member_status", status as Parcelable)
                putExtra("br.com.velrerix.cell_meeting", cellMeetingUI)
                // CLEAR_TOP means that if this activity is already in the task, the activities
                // above it are removed instead of stacking a second copy.
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            }

            activity.startActivityForResult(intent, requestCode)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.executePendingBindings()
        binding.lifecycleOwner = this
        binding.setViewModel(viewModel)

        // The camera requester asks for storage access as well as the camera, so the photo file
        // can be written; openCamera runs only once all three permissions are granted.
        showCamera = constructPermissionsRequest(
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            onShowRationale = ::onCameraShowRationale,
            onPermissionDenied = ::onCameraDenied,
            onNeverAskAgain = ::onCameraNeverAskAgain
        ) { openCamera() }

        // Gallery access goes through its own requester with separate rationale and denial
        // messages, and openGallery runs only after the storage permissions are granted.
        showGallery = constructPermissionsRequest(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            onShowRationale = ::onExternalStorageShowRationale,
            onPermissionDenied = ::onExternalStorageDenied,
            onNeverAskAgain = ::onExternalStorageNeverAskAgain
        ) { openGallery() }

        // The setup order matters in one place: observeNavigation must run after both requesters
        // exist, because the ADD_PHOTO event reaches showCamera or showGallery.
        setupToolbar()
        setupFields()
        setupPhoneFocus()
        observeNavigation()
        createLoadingDialog()
        setupBirthdayPicker()
    }

    private fun setupToolbar() {
        setToolbar(binding.toolbarInclude.toolbar)

        // The extra is read again here, separately from the view model; with no status the title
        // set by setToolbar stays as it is.
        val status = intent.getParcelableExtra<Parcelable>("br.com.velrerix.member_status") as? ReportCellMeetingRegisterMemberStatus
        status?.let { setTitle(getString(it.toolbar_title)) }
    }

    private fun setupFields() {
        // After this link, the country picker reads and validates the number typed into
        // phoneInput, so isValidFullNumber reflects both the chosen country and the text.
        binding.countryPicker.registerCarrierNumberEditText(binding.phoneInput)

        binding.phoneInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // The confirmation checkbox can only be used while the full number is valid; an
                // incomplete number disables it and draws it at half opacity, 0.5 instead of 1.
                val isValidCellphone = binding.countryPicker.isValidFullNumber
                binding.checkBox.isEnabled = isValidCellphone
                binding.checkBox.alpha = if (isValidCellphone) 1f else .5f
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
        })

        // Both gaining focus and clicking open the picker, so a tap on a field that already has
        // focus still shows it; the current birthday value is passed as the preselection.
        binding.nameInput.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                birthdayPicker?.show(viewModel.model.birthday.value)
            }
        }

        binding.nameInput.setOnClickListener {
            birthdayPicker?.show(viewModel.model.birthday.value)
        }
    }

    private fun createLoadingDialog() {
        // The dialog is not cancelable, so the user cannot dismiss it while the add request runs;
        // only the PROCESSED and ERROR events close it.
        mLoadingDialog = LoadingDialog.Builder(this)
            .setCancelable(false)
            .setTitleAndMessageRes(
                R.string.report_cell_meeting_register_add_member_title_request,
                R.string.report_cell_meeting_register_add_member_subtitle_request
            )
            .build()
    }

    /**
     * Each event is a pair: first selects the action, second carries an optional message that only
     * the error branch uses.
     */
    private fun observeNavigation() = viewModel.navigation.observe(this) { navigation ->
        when (navigation.first) {
            ReportCellMeetingRegisterAddMemberNavigationOption.SEARCH_MEMBER -> {
                // Both values come from the launch extras and may be null; without them the search
                // screen is simply not opened, which avoids the !! below throwing.
                if (viewModel.memberStatus != null && viewModel.cell != null) {
                    ReportCellMeetingRegisterSearchMemberActivity.launch(
                        this,
                        97,
                        viewModel.memberStatus!!,
                        viewModel.cell!!
                    )
                }
            }

            // The checkbox and the country picker feed the model here instead of through binding,
            // so their current state is copied in right before addMember reads the model.
            ReportCellMeetingRegisterAddMemberNavigationOption.ADD_MEMBER_BIND_FIELDS -> {
                viewModel.model.setCountryCodeAccepted(binding.checkBox.isChecked)
                viewModel.model.setCellphone(
                    binding.countryPicker.fullNumberWithPlus,
                    binding.countryPicker.isValidFullNumber,
                    binding.countryPicker.selectedCountryCodeWithPlus
                )

                viewModel.addMember()
            }

            ReportCellMeetingRegisterAddMemberNavigationOption.ADD_REQUEST_PROCESSING -> {
                mLoadingDialog.show()
            }

            ReportCellMeetingRegisterAddMemberNavigationOption.ADD_REQUEST_PROCESSED -> {
                mLoadingDialog.cancel()

                // On success the result is built from view model data, and the second argument
                // falls back to an empty string when there is no value.
                finishWithResult(viewModel.getCellMemberUI(), viewModel.getMemberRealName().orEmpty())
            }

            ReportCellMeetingRegisterAddMemberNavigationOption.ADD_REQUEST_ERROR -> {
                mLoadingDialog.cancel()

                SnackbarHelper.showLongText(this, binding.root, navigation.second.orEmpty())
            }

            ReportCellMeetingRegisterAddMemberNavigationOption.ADD_PHOTO -> {
                showImageSourceDialog()
            }

            else -> Unit
        }
    }

    private fun showImageSourceDialog() {
        // The choice index maps to the source: index 0 of the options array starts the camera
        // flow, and any other index starts the gallery flow.
        AlertDialogFactory.createChoiceDialog(
            this,
            getString(R.string.update_register_dialog_pick_image_title),
            { dialog: DialogInterface, _: Int -> dialog.dismiss() },
            getString(R.string.label_cancel),
            R.array.update_register_dialog_pick_image_options,
            { _: DialogInterface, idx: Int ->
                if (idx == 0) {
                    showCamera.launch()
                } else {
                    showGallery.launch()
                }
            }
        ).show()
    }

    private fun onCameraShowRationale(request: PermissionRequest) = AlertDialogFactory.createConfirmationDialog(
        this,
        getString(R.string.label_confirm),
        getString(R.string.request_permission_camera_rationale),
        { dialog: DialogInterface, _: Int ->
            dialog.dismiss()
            // Declining the rationale cancels the request, which is reported to the requester as a
            // denial; accepting it at 230 resumes the system permission prompt.
            request.cancel()
        },
        getString(R.string.label_no),
        { dialog: DialogInterface, _: Int ->
            dialog.dismiss()
            request.proceed()
        },
        getString(R.string.label_yes)
    ).show()

    /**
     * A single denial shows a toast, and the camera does not open.
     */
    private fun onCameraDenied() {
        val message = getString(R.string.request_permission_camera_denied)
        showToast(this, message)
    }

    /**
     * After a "don't ask again", further launches cannot show the system prompt, so only this
     * toast appears.
     */
    private fun onCameraNeverAskAgain() {
        val message = getString(R.string.request_permission_camera_never_ask)
        showToast(this, message)
    }

    /**
     * The same flow as the camera rationale, worded for storage access.
     */
    private fun onExternalStorageShowRationale(request: PermissionRequest) {
        AlertDialogFactory.createConfirmationDialog(
            this,
            getString(R.string.label_confirm),
            getString(R.string.request_permission_read_external_storage_rationale),
            { dialog: DialogInterface, _: Int ->
                dialog.dismiss()
                request.cancel()
            },
            getString(R.string.label_no),
            { dialog: DialogInterface, _: Int ->
                dialog.dismiss()
                request.proceed()
            },
            getString(R.string.label_yes)
        ).show()
    }

    private fun onExternalStorageDenied() {
        val message = getString(R.string.request_permission_read_external_storage_denied)
        showToast(this, message)
    }

    private fun onExternalStorageNeverAskAgain() {
        val message = getString(R.string.request_permission_read_external_storage_never_ask)
        showToast(this, message)
    }

    private fun openCamera() {
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)

        // When no app can handle image capture, the method returns without doing anything and the
        // user gets no feedback.
        if (intent.resolveActivity(this.packageManager) != null) {
            try {
                // The photo goes into a new file exposed through FileProvider, so the camera app
                // receives a content URI rather than a raw file path.
                val photoFile = FileBase64Encoder.createImageFile(this)
                photoUri = FileProvider.getUriForFile(this, "br.com.velrerix.comcristhebrom.provider", photoFile)
                intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri)

                // On API levels up to Lollipop, the output URI is also attached as ClipData with a
                // write grant, so the camera app is allowed to write into it.
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP) {
                    intent.clipData = ClipData.newRawUri("", photoUri)
                    intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                }

                // 99: photo taken with the camera
                startActivityForResult(intent, 99)
            } catch (exception: IOException) {
                // When the image file cannot be created, the error is only logged and the camera
                // is not launched.
                exception.printStackTrace()
            }
        }
    }

    private fun openGallery() {
        // OPEN_DOCUMENT, together with the persistable flag, lets the returned URI be kept through
        // takePersistableUriPermission in onActivityResult.
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.type = "image/*"
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        intent.addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION)

        // 98: image picked from the gallery
        startActivityForResult(intent, 98)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A new picker is built for each result, and whichever branch completes the selection ends
        // in loadImage through this callback.
        val imagePicker = ImagePicker(
            this,
            object : ImagePickerResultListener {
                override fun onImageSelected(uri: Uri) {
                    loadImage(uri)
                }
            })

        when {
            requestCode == 99 && resultCode == Activity.RESULT_OK -> {
                // The camera writes to photoUri and returns no data Intent, so the stored URI is
                // processed here; if it is null nothing happens.
                photoUri?.let { imagePicker.processImage(it) }
            }

            // 69: cropped image result
            requestCode == 69 -> {
                // Crop results are passed on whatever the resultCode is, so the picker decides how
                // to handle a cancellation.
                imagePicker.handleResult(69, data)
            }

            requestCode == 98 && resultCode == Activity.RESULT_OK -> {
                data?.let {
                    val uri = it.data

                    // Only the read bit of the returned grant flags is kept, so the persisted
                    // permission is read-only even though write was requested.
                    val takeFlags = it.flags and (Intent.FLAG_GRANT_READ_URI_PERMISSION)

                    uri?.let { contentResolver.takePersistableUriPermission(it, takeFlags) }

                    imagePicker.processImage(uri)
                }
            }

            // cell member was selected, close activity with result
            requestCode == 97 && resultCode == Activity.RESULT_OK -> {
                // A member chosen on the search screen is forwarded unchanged to this screen's
                // caller; a missing member leaves this screen open.
                val cellMemberUI = data?.getParcelableExtra<ReportCellMeetingRegisterCellMemberUI>("br.com.velrerix.new_member")

                cellMemberUI?.let {
                    val memberStatus = data?.getStringExtra("br.com.velrerix.new_member_status").orEmpty()
                    finishWithResult(it, memberStatus)
                }
            }
        }
    }

    private fun loadImage(uri: Uri?) {
        // The listener returns false in both callbacks, so Glide still shows the image in the
        // avatar view, and on success also hands the bitmap to the model.
        Glide.with(this)
            .asBitmap()
            .load(uri)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .centerCrop()
            .listener(object : RequestListener<Bitmap> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Bitmap>,
                    isFirstResource: Boolean
                ): Boolean {
                    return false
                }

                override fun onResourceReady(
                    resource: Bitmap,
                    model: Any,
                    target: Target<Bitmap>,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    setPhotoFromBitmap(resource)
                    return false
                }
            }).into(binding.avatar)
    }

    /**
     * Turns the displayed bitmap into the photo string stored on the model: JPEG at full quality,
     * 100, then Base64 with DEFAULT flags, which break the output into lines.
     */
    fun setPhotoFromBitmap(photo: Bitmap) {
        val byteArrayOutputStream = ByteArrayOutputStream()

        photo.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream)
        viewModel.model.setPhoto(
            Base64.encodeToString(byteArrayOutputStream.toByteArray(), Base64.DEFAULT)
        )
    }

    private fun setupBirthdayPicker() {
        // The picker's positive selection is a Long of epoch milliseconds, written straight into
        // the model's birthday LiveData.
        val listener = MaterialPickerOnPositiveButtonClickListener<Long> {
            viewModel.model.birthday.value = it
        }

        birthdayPicker = BirthdayDatePicker(supportFragmentManager, listener)
    }

    private fun setupPhoneFocus() {
        // Losing focus on the phone field hides the soft keyboard, so it does not stay open over
        // the rest of the form.
        binding.phoneInput.setOnFocusChangeListener { view, hasFocus ->
            if (!hasFocus) {
                view.clearFocus()
                KeyboardHelper.hideKeyboard(this)
            }
        }
    }

    /**
     * With no member, no result is set and the caller receives the default RESULT_CANCELED; either
     * way, super.onBackPressed then closes the screen.
     */
    private fun finishWithResult(cellMemberUI: ReportCellMeetingRegisterCellMemberUI?, memberStatus: String) {
        cellMemberUI?.let {
            val resultIntent = Intent().apply {
                this.putExtra("br.com.velrerix.new_member", it)
                this.putExtra("br.com.velrerix.new_member_status", memberStatus)
            }
            setResult(Activity.RESULT_OK, resultIntent)
        }
        super.onBackPressed()
    }
}
