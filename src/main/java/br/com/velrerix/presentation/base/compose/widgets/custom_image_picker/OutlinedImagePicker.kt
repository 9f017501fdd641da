/*
 * Draws a titled image-picker field whose bordered box opens a modal bottom sheet when tapped,
 * using a coroutine scope the caller supplies. The caller owns all state: the sheet state, the
 * current uri and the isActive flag are only read here and never changed. When uri.hasImage() is
 * true, a 64 dp thumbnail appears before the box and the label switches from the send text to the
 * update text. isActive changes only the colours of the border and the icon.
 */
package br.com.velrerix.presentation.base.compose.widgets.custom_image_picker

import android.net.Uri
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import br.com.velrerix.DrawableResources
import br.com.velrerix.StringResources
import br.com.velrerix.common.extension.hasImage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import profileimage.CustomProfileImageView

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ImagePicker(
    modifier: Modifier = Modifier,
    title: String,
    titleFontSize: TextUnit = 16.sp,
    modalBottomSheetState: ModalBottomSheetState,
    coroutineScope: CoroutineScope,
    uri: Uri?,
    isActive: Boolean,
) {
    // ModalBottomSheetState.show() is a suspend function, so a click handler cannot call it
    // directly; this lambda launches it in the caller's scope instead.
    val onSheetLaunch: () -> Unit = {
        coroutineScope.launch {
            modalBottomSheetState.show()
        }
    }

    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top
    ) {
        Text(
            text = title,
            color = MaterialTheme.colors.onSurface,
            fontSize = titleFontSize,
            fontWeight = FontWeight.Bold
        )

        Row(
            modifier = Modifier
                .padding(top = 8.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The thumbnail and its 8 dp spacer share one Row, so the gap disappears along with
            // the image; with no image, the box starts at the row's left edge.
            if (uri.hasImage()) {
                Row {
                    // The preview gets the uri's string form and is sized at 64 dp, the same
                    // height as the box, so the two line up side by side.
                    CustomProfileImageView(
                        url = uri.toString(),
                        shape = RoundedCornerShape(8.dp),
                        size = 64.dp,
                        borderWidth = 1.dp,
                        borderColor = MaterialTheme.colors.secondary
                    )
                    Spacer(modifier = Modifier.width(8.dp))
                }
            }

            // weight(1f) gives the box all the width left after the optional thumbnail and spacer,
            // so it is 72 dp (64 + 8) narrower when an image is shown.
            Surface(
                modifier = Modifier
                    .weight(1f)
                    .height(64.dp)
                    .border(
                        width = 1.dp,
                        color = if (isActive) {
                            MaterialTheme.colors.primary
                        } else {
                            // The inactive border uses onBackground at 40% alpha as a muted
                            // outline; the active border uses primary, matching the active icon
                            // tint below.
                            MaterialTheme.colors.onBackground.copy(alpha = 0.4f)
                        },
                        shape = RoundedCornerShape(8.dp)
                    )
                    .clickable(onClick = onSheetLaunch),
                shape = RoundedCornerShape(8.dp),
                elevation = 0.dp
            ) {

                Column(
                    modifier = Modifier
                        .fillMaxSize(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Row(
                        modifier = Modifier,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The icon has a null content description because the Text beside it
                        // states the action; only its tint follows isActive, while the label stays
                        // secondary in both states.
                        Icon(
                            painter = painterResource(id = DrawableResources.ic_kids_download),
                            contentDescription = null,
                            tint = if (isActive) {
                                MaterialTheme.colors.primary
                            } else {
                                MaterialTheme.colors.secondary
                            }
                        )

                        Text(
                            modifier = Modifier
                                .padding(start = 8.dp),
                            text = if (uri.hasImage()) {
                                stringResource(id = StringResources.kid_section_photo_label_update)
                            } else {
                                stringResource(id = StringResources.kid_section_photo_label_send)
                            },
                            color = MaterialTheme.colors.secondary,
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Bold,
                        )
                    }
                }
            }
        }
    }
}
