/*
 * Renders the kids home screen body. With no kids it shows a message whose button navigates to the
 * new-kid route. Otherwise it lays out one KidsItem per kid in a padded column, and tapping an
 * item navigates to that kid's detail route. ScreenMessage is the shared empty-state block: a line
 * of text above a CustomButton tinted with the primary color. All navigation goes through the
 * passed NavHostController, and nothing is stored here.
 */
package df

import app.ui.widgets.CustomButton
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import br.com.velrerix.R
import br.com.velrerix.domain.model.kids.Kid
import br.com.velrerix.presentation.kids.screens.home.KidsItem
import app.navigation.KidsDestination

@Composable
fun KidsHomeList(
    modifier: Modifier = Modifier,
    kids: List<Kid>,
    navHostController: NavHostController,
) {
    // An empty list takes the message branch, so the column is never composed with zero items.
    if (kids.isEmpty()) {
        ScreenMessage(
            stringResource(R.string.kids_home_no_kids_message),
            buttonText = stringResource(R.string.kids_home_no_kids_button_text),
            action = { navHostController.navigate(KidsDestination.KidsNew.route) },
        )
    } else {
        Column(
            modifier = modifier.padding(PaddingValues(start = 16.dp, end = 16.dp, bottom = 16.dp)),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            // Column composes every kid at once rather than lazily, so each item is laid out on
            // every recomposition of this list.
            kids.forEach { kid ->
                KidsItem(
                    modifier =
                        Modifier
                            .clip(MaterialTheme.shapes.medium)
                            .clickable {
                                // The route is built from the kid captured for this item, so each
                                // click opens the detail of the kid it was drawn for.
                                navHostController.navigate(KidsDestination.KidsDetail.buildRoute(kid.id))
                            },
                    kid = kid,
                )
            }
        }
    }
}

@Composable
fun ScreenMessage(
    text: String,
    buttonText: String,
    action: () -> Unit,
) {
    // The background comes after the bottom padding in the chain, so the 16dp gap below the
    // content stays unpainted.
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(bottom = 16.dp)
                .background(
                    MaterialTheme.colors
                        .background,
                ),
    ) {
        Text(text = text, modifier = Modifier.padding(bottom = 12.dp))
        // The button is tinted with the theme's primary color and runs the caller's action when
        // pressed.
        CustomButton(
            buttonText,
            action,
            MaterialTheme.colors
                .primary,
        )
    }
}
