/*
 * Renders a child's restrictions card: a titled section with one status row per restriction, then
 * four detail blocks fed the food, allergy, special and other texts from the same
 * KidsRestrictions. RestrictionItems turns each field into a boolean. A text counts as present
 * when it is neither null nor empty, while the photo and going-alone rows use their flags
 * directly. RestrictionItem maps that boolean to icon opacity, tint and one of two strings. The
 * going-alone row depends on a flag read at composition time.
 */
package kids.detail.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import br.com.velrerix.R
import br.com.velrerix.domain.model.kids.KidsRestrictions
import analytics.UserSession as FeatureFlags
import app.ui.card.CustomCard as DetailSection

@Composable
fun KidsRestrictionsCard(
    restrictions: KidsRestrictions,
    modifier: Modifier = Modifier,
) {
    // The status section comes first and the detail blocks follow in a fixed order; only the
    // section receives the caller's modifier.
    Column {
        DetailSection(
            modifier = modifier,
            title = stringResource(R.string.kids_detail_restriction_section),
            content = {
                RestrictionItems(restrictions)
            },
        )

        RestrictionInfo(
            title = stringResource(R.string.kids_detail_restriction_food_section),
            text = restrictions.food,
        )

        RestrictionInfo(
            title = stringResource(R.string.kids_detail_restriction_allergy_section),
            text = restrictions.allergy,
        )

        RestrictionInfo(
            title = stringResource(R.string.kids_detail_restriction_special_section),
            text = restrictions.special,
        )

        RestrictionInfo(
            title = stringResource(R.string.kids_detail_observations_section),
            text = restrictions.other,
        )
    }
}

@Composable
private fun RestrictionItems(restrictions: KidsRestrictions) {
    Column {
        // Example: food = "" gives hasRestriction false, so the row shows the no-food-restriction
        // text dimmed, while food = "nuts" gives true and the has-restriction text at full
        // opacity.
        RestrictionItem(
            hasRestriction = !restrictions.food.isNullOrEmpty(),
            icon = painterResource(R.drawable.ic_kids_restriction_food),
            positiveText = stringResource(R.string.kids_detail_has_restriction_food),
            negativeText = stringResource(R.string.kids_detail_no_restriction_food),
        )

        RestrictionItem(
            hasRestriction = !restrictions.allergy.isNullOrEmpty(),
            icon = painterResource(R.drawable.ic_kids_restriction_allergies),
            positiveText = stringResource(R.string.kids_detail_has_restriction_allergy),
            negativeText = stringResource(R.string.kids_detail_no_restriction_allergy),
        )

        RestrictionItem(
            hasRestriction = !restrictions.special.isNullOrEmpty(),
            icon = painterResource(R.drawable.ic_kids_special_needs),
            positiveText = stringResource(R.string.kids_detail_has_restriction_special),
            negativeText = stringResource(R.string.kids_detail_no_restriction_special),
        )

        // Here true means photos are allowed, so the positive text is the can-take-photo string;
        // unlike the other rows, the icon also changes with the flag, and null falls to the else
        // branch like false.
        RestrictionItem(
            hasRestriction = restrictions.showPhoto,
            icon =
            if (restrictions.showPhoto == true) {
                painterResource(R.drawable.ic_kids_no_restriction_photo)
            } else {
                painterResource(R.drawable.ic_kids_restriction_photo)
            },
            positiveText = stringResource(R.string.kids_detail_restriction_can_take_photo),
            negativeText = stringResource(R.string.kids_detail_restriction_cant_take_photo),
        )

        // This row is composed only when the lookup returns true; false is passed as the fallback
        // value for the key.
        if (FeatureFlags.getInstance().getBoolean("CHECK_IN_CHECK_OUT_AUTHORIZED_CHILDREN", false)) {
            RestrictionItem(
                hasRestriction = restrictions.canGoAlone,
                icon = painterResource(R.drawable.ic_kids_can_go_alone),
                positiveText = stringResource(R.string.kids_detail_can_go_alone),
                negativeText = stringResource(R.string.kids_detail_cant_go_alone)
            )
        }
    }
}

/**
 * Null is handled like false throughout, because every branch below tests hasRestriction == true.
 */
@Composable
private fun RestrictionItem(
    modifier: Modifier = Modifier,
    hasRestriction: Boolean?,
    icon: Painter,
    positiveText: String,
    negativeText: String
) {
    // The 16 dp top padding spaces consecutive rows in the column.
    Row(
        modifier = modifier.padding(top = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon has no content description, so the text carries the meaning; a false or null
        // state is drawn at 0.6 alpha with the variant tint.
        Icon(
            modifier = Modifier
                .size(32.dp)
                .alpha(
                    if (hasRestriction == true) 1f else 0.6f
                ),
            painter = icon,
            contentDescription = null,
            tint = if (hasRestriction == true) {
                colorResource(
                    R.color.on_surface
                )
            } else {
                colorResource(
                    R.color.on_surface_variant
                )
            }
        )

        Spacer(modifier = Modifier.width(8.dp))

        Text(
            text = if (hasRestriction == true) {
                positiveText
            } else {
                negativeText
            },
            fontSize = 18.sp
        )
    }
}
