/*
 * Shows one custom view per ticket in the purchase, lets each ticket's file field take a photo or
 * pick a document, and sends the result to the shared view model for upload. A ticket view calls
 * checkExternalStoragePermissionAndOpenChoose with its field model, which is kept in fileModel.
 * Once permission is granted, a dialog starts either the camera or a content picker.
 * onActivityResult hands the returned Uri to FileChooser, whose onFileDownloaded callback passes
 * the path to viewModel.uploadFile. Upload states from fileUploadState then go back to the kept
 * fileModel, so only the field opened last receives them.
 */
package br.com.velrerix.presentation.event.fragments.ticket_purchase

import android.app.Activity
import android.content.ClipData
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.FileProvider
import androidx.core.view.children
import androidx.fragment.app.Fragment
import br.com.velrerix.ArrayIds
import br.com.velrerix.StringResources
import br.com.velrerix.common.extension.showToast
import br.com.velrerix.presentation.event.model.EventTicketInfoFieldFileModel
import br.com.velrerix.presentation.event.model.EventTicketPurchaseModel
import br.com.velrerix.presentation.event.model.UploadResultModel as Strings
import br.com.velrerix.presentation.event.pages.ticket_purchase.EventTicketPurchaseViewModel
import br.com.velrerix.presentation.event.pages.ticket_purchase.custom_views.EventTicketPurchaseTicketCustomView
import br.com.velrerix.presentation.model.Status
import app.databinding.EventTicketPurchaseTicketInfoFragmentBinding
import app.event.ticket.EventTicketInfoFieldFile
import filechooser.FileChooser
import filechooser.FileChooserCallback
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import permissions.dispatcher.PermissionRequest
import app.model.Response
import java.io.File
import java.io.IOException
import app.ui.helpers.AlertDialogFactory
import util.FileBase64Encoder
import app.ui.helpers.PermissionsHelper

/**
 * Implements FileChooserCallback so the FileChooser created here reports its progress and result
 * back to this fragment.
 */
class EventTicketPurchaseTicketInfoFragment : Fragment(), FileChooserCallback {

    /**
     * Scoped to the host activity, so tickets, buyer data and upload state are shared with the
     * other steps of the purchase.
     */
    private val viewModel: EventTicketPurchaseViewModel by activityViewModel()

    private lateinit var binding: EventTicketPurchaseTicketInfoFragmentBinding

    /**
     * Field whose file options were opened last. It stays null until a ticket view asks for
     * options, and upload states that arrive while it is null are dropped.
     */
    private var fileModel: EventTicketInfoFieldFileModel? = null
    /**
     * Set in openCamera before the camera starts and restored in onCreate. onActivityResult reads
     * it, because the camera result carries no Uri of its own.
     */
    private lateinit var mTookPhotoUri: Uri
    /**
     * Replaced each time options are opened and released after every download callback.
     */
    private var fileChooser: FileChooser? = null

    private fun observeTickets() {
        viewModel.tickets.observe(viewLifecycleOwner, ::setupTickets)
    }

    private fun setupTickets(list: List<EventTicketPurchaseModel>) {
        // The observer runs again on every list change, so old views are cleared first to avoid
        // duplicates.
        binding.summaryLayout.removeAllViews()

        list.forEach { ticket ->
            val customView = EventTicketPurchaseTicketCustomView(viewLifecycleOwner, requireContext())
            val firstTicket = viewModel.tickets.value?.get(0)
            val firstTicketTypeId = firstTicket?.entity?.id ?: -1

            // Only tickets whose entity id matches the first list item get useInfoData. For ids
            // [5, 5, 8], the first two views get true and the third gets false. A null list value
            // yields -1 for the first id.
            customView.useInfoData = firstTicketTypeId == ticket.entity.id

            // Purchase settings are applied to the model before it is handed to the view.
            ticket.setPurchaseForSelf(viewModel.purchaseSettings)
            customView.eventTicketModel = ticket
            // The view calls this with its own field model when the user wants to attach a file.
            customView.openFileOptionsFunc = ::checkExternalStoragePermissionAndOpenChoose

            binding.summaryLayout.addView(customView)
        }
    }

    private fun observeFileResponse() {
        viewModel.fileUploadState.observe(viewLifecycleOwner, ::handleFileResponse)
    }

    /**
     * A SUCCESS whose data is not an EventTicketInfoFieldFile forwards nothing. An ERROR without a
     * throwable is reported with a plain Throwable, and IDLE changes nothing.
     */
    private fun handleFileResponse(response: Response) {
        when (response.status) {
            Status.SUCCESS -> (response.data as? EventTicketInfoFieldFile)?.also {
                fileModel?.setFileResponse(Response.success(Strings(it)))
            }
            Status.ERROR -> fileModel?.setFileResponse(Response.error(response.error ?: Throwable()))
            Status.LOADING -> fileModel?.setFileResponse(Response.loading())
            Status.EMPTY_RESPONSE -> fileModel?.setFileResponse(Response.empty())
            Status.IDLE -> Unit
        }
    }

    private fun checkExternalStoragePermissionAndOpenChoose(model: EventTicketInfoFieldFileModel) {
        fileModel = model
        fileChooser = FileChooser(requireContext(), this, requireActivity())

        PermissionsHelper.requestPermissions(
            requireActivity(), { showFileOptions(model) },
            ::onOpenChooseFileOptionsRationale,
            ::onOpenChooseFileOptionsDenied,
            ::onOpenChooseFileOptionsAskAgain,
            *PermissionsHelper.storagePermissions()
        )
    }

    /**
     * Option index 0 opens the camera and any other index opens the picker, so this depends on the
     * order of the options array.
     */
    private fun showFileOptions(model: EventTicketInfoFieldFileModel) {
        AlertDialogFactory.createChoiceDialog(
            requireContext(),
            getString(StringResources.update_register_dialog_pick_image_title),
            cancelListener = { dialog, _ ->
                dialog.dismiss()
            },
            cancelButtonLabel = getString(StringResources.label_cancel),
            options = ArrayIds.update_register_dialog_pick_image_options,
            listener = { _, i ->
                if (i == 0) openCamera()
                else pickFromGallery(model)
            }
        ).show()
    }

    /**
     * Returns without feedback when no app handles image capture or when creating the image file
     * throws IOException.
     */
    private fun openCamera() {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)

        takePictureIntent.putExtra("return-data", true)

        if (takePictureIntent.resolveActivity(requireActivity().packageManager) != null) {
            var photoFile: File?
            try {
                photoFile = FileBase64Encoder.createImageFile(requireContext())
                val photoUri = FileProvider.getUriForFile(
                    requireContext(),
                    "com.example.app.provider",
                    photoFile
                )

                mTookPhotoUri = photoUri
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri)

                // On API 21 and below, write access is also granted through clipData so the camera
                // app can write to the provider Uri.
                if (Build.VERSION.SDK_INT <= 21) {
                    takePictureIntent.clipData = ClipData.newRawUri("", mTookPhotoUri)
                    takePictureIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                }

                // The photo result comes back in onActivityResult under RC_CHOOSE_TOOK_PHOTO.
                startActivityForResult(takePictureIntent, RC_CHOOSE_TOOK_PHOTO)
            } catch (ex: IOException) {
                ex.printStackTrace()
            }
        }
    }

    private fun pickFromGallery(model: EventTicketInfoFieldFileModel) {
        val lastState = model.fileResponseLiveData.value

        // A file that was already uploaded for this field is not picked again
        if (lastState?.status != Status.SUCCESS) {
            val choosePictureIntent = if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
                Intent(Intent.ACTION_PICK,
                    MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                )
            } else {
                Intent(Intent.ACTION_PICK,
                    MediaStore.Video.Media.INTERNAL_CONTENT_URI
                )
            }

            // Setting the action to ACTION_GET_CONTENT replaces ACTION_PICK, and setting the type
            // clears the media Uri picked above. The EXTRA_MIME_TYPES from the field then decide
            // which files can be chosen.
            choosePictureIntent.action = Intent.ACTION_GET_CONTENT
            choosePictureIntent.type = "*/*"
            choosePictureIntent.putExtra(Intent.EXTRA_MIME_TYPES, model.getAcceptedMimeTypes())
            choosePictureIntent.putExtra("return-data", true)
            choosePictureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

            // When no app can handle the intent, nothing is started.
            if (choosePictureIntent.resolveActivity(requireActivity().packageManager) != null) {
                startActivityForResult(choosePictureIntent, RC_CHOOSE_PICTURE)
            }
        }
    }

    /**
     * Yes continues the pending permission request and No cancels it. Either button also closes
     * the dialog.
     */
    private fun onOpenChooseFileOptionsRationale(request: PermissionRequest) {
        AlertDialogFactory.createConfirmDialog(
            requireContext(),
            getString(StringResources.label_confirm),
            getString(StringResources.request_permission_read_external_storage_rationale),
            cancelListener = { dialog, _ ->
                dialog.dismiss()
                request.cancel()
            },
            cancelButtonText = getString(StringResources.label_no),
            confirmListener = { dialog, _ ->
                dialog.dismiss()
                request.proceed()
            },
            confirmButtonText = getString(StringResources.label_yes)
        ).show()
    }

    private fun onOpenChooseFileOptionsDenied() {
        requireContext().showToast(getString(StringResources.request_permission_read_external_storage_denied))
    }

    private fun onOpenChooseFileOptionsAskAgain() {
        requireContext().showToast(getString(StringResources.request_permission_read_external_storage_never_ask))
    }

    /**
     * Copies buyer name, email and phone into every ticket view and skips any other child. It runs
     * from onResume, so data entered in other steps appears when the user returns.
     */
    private fun updateBuyerInfo() {
        binding.summaryLayout.children.forEach {
            if (it is EventTicketPurchaseTicketCustomView) {
                it.setBuyerInfo(viewModel.buyerName, viewModel.buyerEmail, viewModel.buyerPhone)
            }
        }
    }

    private fun onFileSelected(path: String) {
        viewModel.uploadFile(path)
    }

    /**
     * Reuses the current chooser or creates and keeps a new one, for example after the fragment
     * was recreated while the picker was open.
     */
    private fun obtainFileChooser(): FileChooser {
        return fileChooser ?: FileChooser(requireContext(), this, requireActivity()).also { fileChooser = it }
    }

    override fun onFileDownloadStart() {
    }

    override fun onProgress(progress: Int) {
    }

    /**
     * On success the path goes to upload, and a null path is passed on as an empty string. On
     * failure a toast is shown. The chooser is released in both cases.
     */
    override fun onFileDownloaded(foreign: String?, isImage: Boolean, isVideo: Boolean, isSuccess: Boolean, error: String?) {
        if (isSuccess) {
            onFileSelected(foreign ?: "")
        } else {
            requireContext().showToast(getString(StringResources.signing_up_event_fill_form_ticket_error_downloading_file))
        }

        fileChooser?.release(requireContext())
    }

    override fun onCancel() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restores the camera Uri so a photo taken while the fragment was recreated can still be
        // handled.
        savedInstanceState?.getParcelable<Uri>(KEY_TOOK_PHOTO_URI)?.let { mTookPhotoUri = it }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The isInitialized check is needed because the lateinit Uri is only set once the camera
        // has been opened.
        if (::mTookPhotoUri.isInitialized) outState.putParcelable(KEY_TOOK_PHOTO_URI, mTookPhotoUri)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = EventTicketPurchaseTicketInfoFragmentBinding.inflate(inflater).apply {
            // Binds the layout to the view lifecycle so binding expressions stop updating when the
            // view is destroyed.
            lifecycleOwner = viewLifecycleOwner
            setViewModel(this@EventTicketPurchaseTicketInfoFragment.viewModel)
        }

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        updateBuyerInfo()
    }

    /**
     * Observers use viewLifecycleOwner, so they are removed with the view and are not stacked when
     * the view is recreated.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeTickets()
        observeFileResponse()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when {
            // Only a RESULT_OK with non-null data reaches the chooser, so a cancelled pick does
            // nothing. A new chooser is created when the fragment was recreated in the meantime.
            requestCode == RC_CHOOSE_PICTURE && resultCode == Activity.RESULT_OK -> data?.apply {
                obtainFileChooser().handleResult(this.data, Build.VERSION.SDK_INT)
            }
            // The camera branch ignores the returned Intent and uses the Uri that was stored
            // before the camera started.
            requestCode == RC_CHOOSE_TOOK_PHOTO && resultCode == Activity.RESULT_OK -> obtainFileChooser().handleResult(mTookPhotoUri, Build.VERSION.SDK_INT)
        }
    }

    companion object {
        /**
         * The two request codes tell picker results apart from camera results in onActivityResult.
         */
        private const val RC_CHOOSE_PICTURE = 99
        private const val RC_CHOOSE_TOOK_PHOTO = 97
        private const val KEY_TOOK_PHOTO_URI = "took_photo_uri"
    }
}
