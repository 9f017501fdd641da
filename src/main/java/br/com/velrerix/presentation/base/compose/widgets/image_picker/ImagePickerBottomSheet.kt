/*
 * Shows a bottom sheet that lets the user take a photo with the camera or pick one from the
 * gallery, asking for the matching runtime permission first, then sends the image through a square
 * crop and passes the cropped Uri to onResult. Each list item checks its permission and either
 * launches its source directly or records which source was wanted and requests the permission,
 * whose callback then launches that source. Both sources feed cropLauncher, so it is registered
 * first. Its callback closes the sheet and calls onDismissRequest once the sheet is no longer
 * visible.
 */
package br.com.velrerix.presentation.base.compose.widgets.image_picker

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
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.result.launch
import androidx.annotation.DrawableRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.SheetState
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import br.com.velrerix.DrawableResources
import br.com.velrerix.Strings
import br.com.velrerix.common.extension.showToast
import com.yalantis.ucrop.UCrop
import app.helper.CropUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import theme.AppTheme
import java.io.ByteArrayOutputStream
import java.io.File

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ImagePickerBottomSheet(
    onDismissRequest: () -> Unit,
    state: SheetState,
    onResult: (Uri) -> Unit
) {
    // true when the pending permission request is for the camera, false for the gallery
    var permissionRequested by remember { mutableStateOf(false) }
    val scope: CoroutineScope = rememberCoroutineScope()
    val context: Context = LocalContext.current

    // Android 13 (API 33) split image access into READ_MEDIA_IMAGES, so older versions still need
    // READ_EXTERNAL_STORAGE for the gallery.
    val permission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        Manifest.permission.READ_MEDIA_IMAGES
    } else {
        Manifest.permission.READ_EXTERNAL_STORAGE
    }

    val cropLauncher = rememberLauncherForActivityResult(
        contract = object : ActivityResultContract<Uri, Uri>() {
            override fun createIntent(context: Context, input: Uri): Intent {
                // The millisecond timestamp gives each crop its own file name in the cache
                // directory, so one crop's output does not take the previous one's name.
                val destinationFileName = "sampleapp-image${System.currentTimeMillis()}.jpg"
                val options = CropUtils.createCropOptions(context)

                // The crop is locked to 1:1 and its output to at most 256 by 256 pixels, so a
                // large square selection is scaled down to 256 by 256.
                val ucrop = UCrop.of(input, Uri.fromFile(File(context.cacheDir, destinationFileName)))
                    .withAspectRatio(1f, 1f)
                    .withMaxResultSize(256, 256)
                    .withOptions(options)
                return ucrop.getIntent(context)
            }

            // The contract's output type is a non-null Uri, so Uri.EMPTY marks "no cropped image"
            // and the onResult callback filters it out.
            override fun parseResult(resultCode: Int, intent: Intent?): Uri =
                intent?.let { UCrop.getOutput(it) } ?: run {
                    // A cancelled crop is no error: the sheet just closes.
                    if (resultCode != Activity.RESULT_CANCELED) CropUtils.showCropError(context)
                    Uri.EMPTY
                }
        },
        onResult = { uri ->
            if (uri != Uri.EMPTY) {
                onResult(uri)
            }

            scope.launch {
                // hide() suspends until the sheet's animation ends. invokeOnCompletion runs after
                // that, and the isVisible check calls onDismissRequest only if the sheet really
                // ended hidden.
                state.hide()
            }.invokeOnCompletion {
                if (!state.isVisible) {
                    onDismissRequest.invoke()
                }
            }
        }
    )

    val getFromGallery = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.GetContent(),
        onResult = { uri ->
            uri?.let {
                // A null Uri means the user left the picker without choosing, so no crop starts
                // and the sheet stays as it is.
                cropLauncher.launch(uri)
            }
        }
    )

    val getFromCamera = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.TakePicturePreview(),
        onResult = { imageBitmap ->
            imageBitmap?.let { imageBitmap ->
                val bytes = ByteArrayOutputStream()
                imageBitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes)
                // The crop contract takes a Uri, not a Bitmap, so the preview bitmap is first
                // written to the device's image store to get a content Uri string.
                val path = MediaStore.Images.Media.insertImage(context.contentResolver, imageBitmap, "Image", null)

                // A failed insert returns no path, so an error is shown instead of opening the
                // crop screen.
                if (path == null) {
                    CropUtils.showCropError(context)
                    return@let
                }
                val imageUri = Uri.parse(path)

                cropLauncher.launch(imageUri)
            }
        }
    )

    val permissionLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.RequestPermission(),
        onResult = { granted ->
            if (granted) {
                // The flag was set by the item that asked for the permission: true for the camera,
                // false for the gallery. That is how one permission launcher serves both sources.
                if (permissionRequested) {
                    getFromCamera.launch()
                } else {
                    getFromGallery.launch("image/*")
                }

                // The sheet starts hiding while the chosen source opens. The crop callback later
                // hides it again and calls onDismissRequest.
                scope.launch {
                    state.hide()
                }
            } else {
                // On denial only a toast is shown, and the sheet stays open so the user can try
                // again.
                context.showToast(context.getString(Strings.kid_section_photo_permission_denied))
            }
        }
    )

    Surface {
        Column(
            modifier = Modifier
                .padding(bottom = AppTheme.spacing.medium),
            horizontalAlignment = Alignment.Start
        ) {
            BottomSheetListItem(
                iconRes = DrawableResources.ic_camera,
                title = stringResource(id = Strings.kid_section_take_photo),
                onItemClick = {
                    if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) ==
                        PackageManager.PERMISSION_GRANTED
                    ) {
                        // Only the CAMERA permission is checked for this path, not the storage or
                        // media permission.
                        getFromCamera.launch()
                    } else {
                        // The flag must be set before the request, because the permission callback
                        // reads it to choose which launcher to start.
                        permissionRequested = true
                        permissionLauncher.launch(Manifest.permission.CAMERA)
                    }
                }
            )

            BottomSheetListItem(
                iconRes = DrawableResources.ic_gallery,
                title = stringResource(id = Strings.kid_section_select_photo),
                onItemClick = {
                    if (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED) {
                        getFromGallery.launch("image/*")
                    } else {
                        permissionRequested = false
                        permissionLauncher.launch(permission)
                    }
                }
            )
        }
    }
}

/**
 * Draws one clickable row with an icon, a 20 dp gap and a title. The caller's modifier goes to the
 * inner Row rather than the clickable Box, so any padding passed in stays inside the touch area.
 */
@Composable
fun BottomSheetListItem(
    modifier: Modifier = Modifier,
    @DrawableRes iconRes: Int,
    title: String,
    onItemClick: () -> Unit
) {
    Box(
        modifier = Modifier
            .clickable(onClick = onItemClick)
    ) {
        Row(
            modifier = modifier
                .fillMaxWidth()
                .padding(AppTheme.spacing.medium),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                painter = painterResource(id = iconRes),
                contentDescription = null,
                tint = AppTheme.colors.onSurface
            )

            Spacer(modifier = Modifier.size(20.dp))

            Text(
                text = title,
                color = AppTheme.colors.onSurface
            )
        }
    }
}
