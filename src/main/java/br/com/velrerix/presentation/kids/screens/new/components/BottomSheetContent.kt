/*
 * Shows a bottom sheet for taking a photo, picking one from the gallery or removing the current
 * one, and sends every chosen picture through a square crop before it is stored in the kid form
 * held by the view model. The camera and gallery actions first check a permission. If it is held,
 * they start the picker and hide the sheet. If not, they note which source was asked for in a
 * shared flag and request the permission, and the permission callback reads that flag to start the
 * right picker. Both pickers end by handing a Uri to the crop launcher, and only a non-empty crop
 * result updates the form image and runs photo validation.
 */
package br.com.velrerix.presentation.kids.screens.new.components

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.provider.MediaStore

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat

import br.com.velrerix.R
import br.com.velrerix.common.extension.isNotEmpty
import br.com.velrerix.common.extension.showToast
import br.com.velrerix.presentation.kids.screens.new_.KidsNewViewModel
import app.helper.CropUtils
import kids.form.KidFormChange

import com.yalantis.ucrop.UCrop

import java.io.ByteArrayOutputStream
import java.io.File

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun BottomSheetContent(viewModel: KidsNewViewModel, state: ModalBottomSheetState, scope: CoroutineScope) {
    // The context serves the permission checks, the MediaStore insert, the crop options and the
    // toasts.
    val context = LocalContext.current
    // The form state is read on each composition, so a changed image string updates whether the
    // remove item is shown.
    val formState = viewModel.formState.value
    // True when the pending permission request was made for the camera, false for the gallery
    val isCameraDenied = remember { mutableStateOf(false) }

    // Crops the chosen picture to a square before it is stored in the form
    val resultLauncher = rememberLauncherForActivityResult(object : ActivityResultContract<Uri, Uri>() {
        override fun createIntent(context: Context, input: Uri): Intent {
            // The millisecond timestamp gives each crop its own file name in the cache directory,
            // so a new crop does not write over an earlier output file.
            val fileName = "acme-image" + System.currentTimeMillis() + ".jpg"
            val options = CropUtils.createCropOptions(context)
            // The cropped file goes to the app cache directory, and the 1:1 ratio keeps the result
            // square.
            return UCrop.of(input, Uri.fromFile(File(context.cacheDir, fileName)))
                .withAspectRatio(1f, 1f)
                .withOptions(options)
                .getIntent(context)
        }

        // A cancelled or failed crop yields Uri.EMPTY, and the callback then leaves the current
        // image as it is.
        override fun parseResult(resultCode: Int, intent: Intent?): Uri {
            // The output is read only when the crop reports RESULT_OK and an intent came back. Any
            // other outcome falls through as null.
            val output = if (resultCode == Activity.RESULT_OK && intent != null) UCrop.getOutput(intent) else null
            if (output != null) {
                return output
            }
            // Backing out of the crop screen gives RESULT_CANCELED and stays silent. Any other
            // result code without an output shows the crop error.
            if (resultCode != Activity.RESULT_CANCELED) {
                CropUtils.showCropError(context)
            }
            return Uri.EMPTY
        }
    }) { photoUri ->
        if (photoUri == Uri.EMPTY) return@rememberLauncherForActivityResult
        // The cropped Uri is stored as its string form. Validation runs after each accepted crop,
        // but not on removal, which sends only the change event.
        viewModel.onEvent(KidFormChange.ImageChanged(photoUri.toString()))
        viewModel.validatePhoto()
    }
    // GetContent gives a null Uri when the user leaves without choosing, and then no crop is
    // started.
    val galleryResultLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.GetContent()
    ) { photoUri: Uri? -> photoUri?.let { resultLauncher.launch(it) } }
    val cameraResultLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.TakePicturePreview()
    ) { bitmap: Bitmap? ->
        val bytes = ByteArrayOutputStream()
        bitmap?.compress(Bitmap.CompressFormat.JPEG, 100, bytes)
        // TakePicturePreview hands back only a bitmap, but the crop contract takes a Uri, so the
        // bitmap is inserted into MediaStore to get one. A null bitmap, as when the user backs
        // out, or a failed insert, which returns no path, launches nothing.
        val photoUri = bitmap?.let { MediaStore.Images.Media.insertImage(context.contentResolver, it, "Image", null) }?.let { Uri.parse(it) }
        photoUri?.let { resultLauncher.launch(it) }
    }

    // This single permission launcher serves both camera and gallery requests, so the result alone
    // cannot tell which source asked.
    val permissionLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted: Boolean ->
        if (isGranted) {
            // The flag set just before the request decides whether the camera or the gallery opens
            // after the grant.
            if (isCameraDenied.value) {
                cameraResultLauncher.launch(null)
            } else {
                galleryResultLauncher.launch("image/*")
            }
            // The sheet is hidden only after a grant. On denial it stays open and the toast below
            // is shown.
            scope.launch { state.hide() }
        } else {
            context.showToast(context.getString(R.string.kid_section_photo_permission_denied))
        }
    }

    Column {
        // The image string is parsed once. It controls both the gallery item's bottom padding and
        // whether the remove item appears.
        val uri = Uri.parse(formState.image)
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(28.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A 42 by 4 dp bar in the surface color with the medium shape, centred in a 28 dp row
            // at the top of the sheet.
            Divider(
                modifier = Modifier
                    .width(42.dp)
                    .height(4.dp)
                    .background(MaterialTheme.colors.surface, MaterialTheme.shapes.medium)
            )
        }
        BottomSheetListItem(
            icon = R.drawable.ic_camera,
            title = stringResource(R.string.kid_section_take_photo),
            onItemClick = {
                launchCamera(context, cameraResultLauncher, scope, isCameraDenied, permissionLauncher, state)
            }
        )
        // The 8 dp bottom padding goes to whichever item is last. With an image set, the gallery
        // item gets 0 dp and the remove item below it gets 8 dp.
        BottomSheetListItem(
            modifier = Modifier.padding(bottom = if (uri.isNotEmpty()) 0.dp else 8.dp),
            icon = R.drawable.ic_gallery,
            title = stringResource(R.string.kid_section_select_photo),
            onItemClick = {
                launchGallery(context, galleryResultLauncher, scope, isCameraDenied, permissionLauncher, state)
            }
        )
        if (uri.isNotEmpty()) {
            BottomSheetListItem(
                modifier = Modifier.padding(bottom = 8.dp),
                icon = R.drawable.ic_close_svg,
                title = stringResource(R.string.kid_section_remove_photo),
                onItemClick = { removePhoto(viewModel, scope, state) }
            )
        }
    }
}

/**
 * The caller's modifier is applied before clickable and background, so padding passed in, such as
 * the 8 dp bottom, lies outside the clickable, tinted area.
 */
@Composable
fun BottomSheetListItem(modifier: Modifier = Modifier, icon: Int, title: String, onItemClick: () -> Unit) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable { onItemClick() }
            .height(55.dp)
            .background(MaterialTheme.colors.surface)
            .padding(start = 15.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // No content description is set because the title text next to the icon already names the
        // action.
        Icon(
            painter = painterResource(icon),
            contentDescription = null,
            tint = MaterialTheme.colors.onSurface
        )
        Spacer(modifier = Modifier.width(20.dp))
        Text(text = title, color = MaterialTheme.colors.onSurface)
    }
}

/**
 * Opens the camera preview straight away when CAMERA is granted. Otherwise it requests CAMERA and
 * leaves the sheet open until the permission result arrives.
 */
@OptIn(ExperimentalMaterialApi::class)
private fun launchCamera(
    context: Context,
    cameraResultLauncher: ActivityResultLauncher<Void?>,
    scope: CoroutineScope,
    isCameraDenied: MutableState<Boolean>,
    permissionLauncher: ActivityResultLauncher<String>,
    sheetState: ModalBottomSheetState
) {
    if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
        cameraResultLauncher.launch(null)
        scope.launch { sheetState.hide() }
    } else {
        // The flag must be set before the request is launched, because the permission callback
        // reads it to choose the camera.
        isCameraDenied.value = true
        permissionLauncher.launch(Manifest.permission.CAMERA)
    }
}

@OptIn(ExperimentalMaterialApi::class)
private fun launchGallery(
    context: Context,
    galleryResultLauncher: ActivityResultLauncher<String>,
    scope: CoroutineScope,
    isCameraDenied: MutableState<Boolean>,
    permissionLauncher: ActivityResultLauncher<String>,
    sheetState: ModalBottomSheetState
) {
    if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED) {
        galleryResultLauncher.launch("image/*")
        scope.launch { sheetState.hide() }
    } else {
        // Clearing the flag makes the permission callback open the gallery instead of the camera.
        isCameraDenied.value = false
        // Requests READ_MEDIA_IMAGES on API 33 (TIRAMISU) and above, and READ_EXTERNAL_STORAGE
        // below that.
        permissionLauncher.launch(
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Manifest.permission.READ_MEDIA_IMAGES
            else Manifest.permission.READ_EXTERNAL_STORAGE
        )
    }
}

/**
 * Clears the form image by sending an empty string, without running photo validation, and then
 * hides the sheet.
 */
@OptIn(ExperimentalMaterialApi::class)
private fun removePhoto(viewModel: KidsNewViewModel, scope: CoroutineScope, sheetState: ModalBottomSheetState) {
    viewModel.onEvent(KidFormChange.ImageChanged(""))
    scope.launch { sheetState.hide() }
}
