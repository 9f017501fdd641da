/*
 * Draws one guardian as a row inside a surface, with an 8 dp gap above it. The wide left part
 * holds the profile photo beside a column made of a header line and the full name. The narrow
 * right part holds whatever the caller passes as endContent. Every value is read from the Guardian
 * passed in, and the composable keeps no state of its own.
 */
package guardians

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Star
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import br.com.velrerix.R
import br.com.velrerix.domain.model.kids.Guardian
import profileimage.CustomProfileImageView

/**
 * A guardian's row: photo, kinship, member or visitor, a star for the main guardian, the full name,
 * and the caller's trailing content. Source form of the already-lowered GuardianItemKt.kt (left
 * out), which the guardians screen calls with its trailing slot named endContent.
 */
@Composable
fun GuardianItem(
    modifier: Modifier = Modifier,
    guardian: Guardian,
    endContent: @Composable () -> Unit,
) {
    Column {
        Spacer(Modifier.height(8.dp))
        // The caller's modifier goes on the surface, not on the outer column, so it never touches
        // the spacer. IntrinsicSize.Min makes the surface only as tall as its content needs, which
        // gives the children a bounded height.
        Surface(modifier.height(IntrinsicSize.Min).fillMaxWidth()) {
            Row(
                modifier = Modifier.fillMaxWidth().padding(16.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Weights 7 and 1 split the width left after the 16 dp padding into eighths. For
                // example, 320 dp leaves 280 dp for this part and 40 dp for the trailing box.
                Row(Modifier.weight(7f), verticalAlignment = Alignment.CenterVertically) {
                    // The photo URL is read through the member record, so a guardian without a
                    // member passes null to the image view.
                    CustomProfileImageView(url = guardian.member?.basicUserPerson?.photo, shape = CircleShape)
                    Spacer(Modifier.padding(4.dp))
                    Column {
                        // Intrinsic minimum height bounds this row to its tallest text, so the
                        // divider's fillMaxHeight matches the text height instead of stretching.
                        Row(Modifier.height(IntrinsicSize.Min), verticalAlignment = Alignment.CenterVertically) {
                            // A null kinship falls back to R.string.empty, so stringResource
                            // always receives a resource id.
                            Text(
                                stringResource(guardian.kinship?.stringResource ?: R.string.empty),
                                color = MaterialTheme.colors.primary,
                                fontSize = 14.sp,
                                fontWeight = FontWeight.Bold,
                            )
                            // The divider is 1 dp wide with 8 dp on each side, and it is as tall
                            // as the row around it.
                            Divider(Modifier.padding(horizontal = 8.dp).fillMaxHeight().width(1.dp))
                            // The label depends only on whether member is null: a guardian with a
                            // member record reads as a member, and any other reads as a visitor.
                            Text(
                                stringResource(
                                    if (guardian.member != null) R.string.kids_detail_guardian_is_member
                                    else R.string.kids_detail_guardian_is_visitor
                                ),
                                color = colorResource(R.color.on_surface_variant),
                                fontSize = 14.sp,
                                fontWeight = FontWeight.Bold,
                            )
                            // isMain is nullable, so comparing with true treats both null and
                            // false as not main, and no star is drawn.
                            if (guardian.isMain == true) {
                                Spacer(Modifier.width(8.dp))
                                Icon(Icons.Rounded.Star, null, Modifier.size(16.dp), MaterialTheme.colors.primary)
                            }
                        }
                        // The name sits on its own line under the header row, in the same muted
                        // colour as the member label.
                        Text(guardian.fullName ?: "-", color = colorResource(R.color.on_surface_variant), fontSize = 14.sp)
                    }
                }
                // endContent is drawn inside the box with weight 1, so whatever the caller puts
                // there gets only one eighth of the width.
                Box(Modifier.weight(1f)) {
                    endContent()
                }
            }
        }
    }
}
