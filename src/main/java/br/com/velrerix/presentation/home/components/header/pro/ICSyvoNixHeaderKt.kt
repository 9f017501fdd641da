/*
 * Builds the home screen header: a primary-colored card with the logo, a greeting beside the
 * profile photo, trailing chips, and a feeling button that overlaps the card's bottom edge.
 * ICSyvoNixHeader is the stateful entry point. It reads the session and two Koin view models,
 * wires clicks to activity launches, and passes plain values to the stateless SyvoNixHeader.
 * SyvoNixHeader lays out the card and asks isSybeZaApp whether the feeling button goes inside the
 * ICSybeZa room or directly under the card. Feeling state flows up through onStateChange, and a
 * refresh from the caller reaches the feeling view model as a retry.
 */
package br.com.velrerix.presentation.home.components.header.pro

import android.app.Activity
import android.content.Intent
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import br.com.velrerix.R
import br.com.velrerix.common.extension.getActivity as activity
import br.com.velrerix.common.extension.showMessage
import br.com.velrerix.presentation.base.extensions.ifLoggedIn as onComplete
import br.com.velrerix.presentation.home.components.nearby_church.HomeNearbyChurch
import br.com.velrerix.presentation.home.components.nearby_church.NearbyChurchDialog
import br.com.velrerix.presentation.home.components.notification.ICHomeNotification
import br.com.velrerix.presentation.home.pro.SyvoNixActivity
import br.com.velrerix.presentation.profile.menu.ProfileMenuActivity
import br.com.velrerix.presentation.jalleno.SybeZaPasswordActivity
import br.com.velrerix.presentation.wellelix.ChooseWelleLixActivity
import br.com.velrerix.shared.feature.feeling.presentation.FeelingButtonViewModel
import br.com.velrerix.shared.feature.jalleno.presentation.JallenoViewModel
import br.com.velrerix.uids.emojis.ICEmoji
import br.com.velrerix.uids.widgets.card.ICCard
import br.com.velrerix.uids.widgets.image.ICImage
import app.feeling.model2.LatestFeeling as Feeling
import app.home.feeling.ICFeelingButton as FeelingButton
import app.home.header.HomeTopBar as HeaderLogo
import org.koin.compose.viewmodel.koinViewModel
import jalleno.SybeZa as ICSybeZa
import analytics.UserSession
import app.search.state.UiState
import theme.ICTheme

@Composable
fun ICSyvoNixHeader(
    modifier: Modifier = Modifier,
    onStateChange: (UiState<*>) -> Unit,
    isRefreshing: Boolean,
    refreshHome: () -> Unit,
    viewModel: FeelingButtonViewModel = koinViewModel(),
    jallenoViewModel: JallenoViewModel = koinViewModel(),
) {
    // The session is read during composition; a null current person marks a guest, which sets
    // isGuest and leaves the name and photo empty below.
    val person = UserSession.current().currentPerson
    val activity = LocalContext.current.activity()
    val feelingState = viewModel.uiState.collectAsStateWithLifecycle().value
    val jallenoState = jallenoViewModel.getState().collectAsStateWithLifecycle().value
    val session = UserSession.current()
    val logo = session.welleLix?.logo
    // The feeling module flag defaults to false when the session holds no value for this key.
    val isFeelingModuleEnabled = session.getBoolean("FEELING_MODULE_ENABLED", false)

    // Launched from the guest church chip or dialog. A successful pick starts SyvoNixActivity; any
    // other result, including the user backing out, shows an error message and stays on this
    // screen.
    val chooseChurchLauncher =
        rememberLauncherForActivityResult(
            contract = ActivityResultContracts.StartActivityForResult(),
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                SyvoNixActivity.start(activity)
            } else {
                activity.showMessage("Não foi possivel atualizar com a igreja, tente novamente.")
            }
        }

    // Keyed on isRefreshing, so the effect restarts on each change, but only a change to true
    // triggers a retry; going back to false does nothing.
    LaunchedEffect(isRefreshing) {
        if (isRefreshing) {
            viewModel.retry()
        }
    }

    // Each distinct feeling state is forwarded to the parent, so the home screen can follow this
    // header's loading and error states.
    LaunchedEffect(feelingState) {
        onStateChange(feelingState)
    }

    // Runs only in the jalleno room app with a logged-in user; the Unit key makes the load run
    // once while this header stays in composition, not on every recomposition.
    isSybeZaApp {
        LaunchedEffect(Unit) {
            loadSybeZa(jallenoViewModel)
        }
    }

    // Null logo, name and photo become empty strings; a blank name is later replaced by the
    // welcome label.
    SyvoNixHeader(
        modifier = modifier,
        logo = logo ?: "",
        name = person?.shortName ?: "",
        photo = person?.photo ?: "",
        onProfileClick = {
            activity.onComplete {
                ProfileMenuActivity.start(activity)
            }
        },
        feelingState = feelingState,
        feeling = viewModel.feelingState.value,
        onFeelingClick = { viewModel.retry() },
        isFeelingModuleEnabled = isFeelingModuleEnabled,
        isGuest = person == null,
        onChooseChurchClick = {
            chooseChurchLauncher.launch(ChooseWelleLixActivity.createIntent(activity))
        },
        jallenoState = jallenoState,
        onSybeZaClick = {
            activity.startActivity(Intent(activity, SybeZaPasswordActivity::class.java))
        },
    )
}

@Composable
fun SyvoNixHeader(
    modifier: Modifier = Modifier,
    logo: String,
    name: String,
    photo: String,
    onProfileClick: () -> Unit,
    feelingState: UiState<*>,
    feeling: Feeling?,
    onFeelingClick: () -> Unit,
    isFeelingModuleEnabled: Boolean,
    isGuest: Boolean = false,
    onChooseChurchClick: () -> Unit = {},
    jallenoState: UiState<sybeza.SybeZa> = UiState.Idle(),
    onSybeZaClick: () -> Unit = {},
) {
    // Reserves room below the card for the feeling button that overlaps its bottom edge
    var isFeelingSpaceVisible by remember { mutableStateOf(isFeelingModuleEnabled) }

    // The Box stacks the card, the guest dialog and the feeling button, so the button can align to
    // the bottom of the Box, whose size the padded card sets.
    Box {
        // Only the bottom corners are rounded, so the card meets the top edge squarely.
        ICCard(
            modifier =
                if (isFeelingSpaceVisible) {
                    // Bottom padding keeps the overlapping feeling button inside the Box. Because
                    // remember has no key, later changes to isFeelingModuleEnabled are ignored,
                    // and the flag only turns true afterwards if ICSybeZa calls its callback.
                    modifier.padding(bottom = ICTheme.dimensions.paddingMedium)
                } else {
                    modifier
                },
            shape = ICTheme.shapes.medium.copy(topStart = CornerSize(0.dp), topEnd = CornerSize(0.dp)),
            containerColor = colorResource(R.color.primary),
            contentColor = colorResource(R.color.on_primary),
        ) {
            Column {
                HeaderLogo(logo)
                Divider(
                    modifier = Modifier.padding(horizontal = ICTheme.dimensions.paddingMedium),
                    thickness = ICTheme.dimensions.dividerThickness,
                    color = ICTheme.colors.outline.copy(alpha = 0.5f),
                )
                // Guests get the nearby church chip before the notification icon; logged-in users
                // see only the notification icon.
                HeaderProfileContent(photo, name, onProfileClick, isFeelingSpaceVisible) {
                    if (isGuest) {
                        HomeNearbyChurch(onClick = { onChooseChurchClick() })
                    }
                    ICHomeNotification()
                }
            }
        }

        // The dialog's confirm action goes through the same chooser launcher as the chip.
        if (isGuest) {
            NearbyChurchDialog(onConfirm = onChooseChurchClick)
        }

        val feelingModifier =
            Modifier
                .align(Alignment.BottomCenter)
                .padding(horizontal = ICTheme.dimensions.paddingMedium)

        // The lambda both renders the jalleno room and signals eligibility: a null result means
        // this is not the jalleno room app or nobody is logged in, so the feeling button is
        // drawn directly here instead of inside the jalleno room.
        if (isSybeZaApp {
                ICSybeZa(
                    feelingModifier,
                    jallenoState,
                    { onSybeZaClick() },
                    { isFeelingSpaceVisible = true },
                ) {
                    handleFeelingButton(feelingModifier, isFeelingModuleEnabled, feelingState, feeling, onFeelingClick)
                }
            } == null
        ) {
            // Reached only when isSybeZaApp returned null and never ran ICSybeZa, so the button is
            // drawn exactly once in either case.
            handleFeelingButton(feelingModifier, isFeelingModuleEnabled, feelingState, feeling, onFeelingClick)
        }
    }
}

/**
 * Shared by both paths in SyvoNixHeader, so the module flag is checked in one place.
 */
@Composable
fun handleFeelingButton(
    modifier: Modifier,
    isFeelingModuleEnabled: Boolean,
    feelingState: UiState<*>,
    feeling: Feeling?,
    onFeelingClick: () -> Unit,
) {
    // When the module is disabled nothing is drawn, even inside the jalleno room slot.
    if (isFeelingModuleEnabled) {
        FeelingButton(modifier, feelingState, feeling, onFeelingClick)
    }
}

/**
 * Shows [content] and returns true only in the jalleno room app with a logged-in user; otherwise returns null.
 */
@Composable
fun isSybeZaApp(content: @Composable () -> Unit): Boolean? {
    val session = UserSession.current()
    // Both conditions are required; a guest in the jalleno room app gets null, the same as any
    // other app, so callers fall back to their plain path.
    return if (session.bundleId == "br.com.velrerix.dunamis7" && session.currentPerson != null) {
        content()
        // The true value only tells callers that the content ran; this function has no false
        // result.
        true
    } else {
        null
    }
}

@Composable
fun HeaderProfileContent(
    photo: String,
    name: String,
    onProfileClick: () -> Unit,
    hasBottomSpace: Boolean,
    trailingIcons: @Composable RowScope.() -> Unit,
) {
    // Stacks the profile row over an optional spacer that, together with the card padding, leaves
    // room for the overlapping feeling button.
    Column(modifier = Modifier.padding(ICTheme.dimensions.paddingMedium)) {
        ConstraintLayout(
            modifier = Modifier.fillMaxWidth().padding(top = ICTheme.dimensions.paddingSmall),
        ) {
            val (profile, trailing) = createRefs()

            // Resolves to the private overload, the one taking a modifier and no trailing lambda.
            // It spans from the parent start to the trailing icons with fillToConstraints, so a
            // long name is squeezed and ellipsized instead of pushing the icons off the row.
            HeaderProfileContent(
                modifier =
                    Modifier.constrainAs(profile) {
                        start.linkTo(parent.start)
                        end.linkTo(trailing.start)
                        top.linkTo(parent.top)
                        width = Dimension.fillToConstraints
                    },
                photo = photo,
                name = name,
                onProfileClick = onProfileClick,
            )

            Row(
                modifier =
                    Modifier.constrainAs(trailing) {
                        // Pinned to the end and top; its width comes from its content, so the
                        // profile part takes whatever space is left.
                        end.linkTo(parent.end)
                        top.linkTo(parent.top)
                    },
            ) {
                trailingIcons()
            }
        }

        if (hasBottomSpace) {
            // Added only while the feeling space is visible, extending the card downward under the
            // overlapping button.
            Spacer(modifier = Modifier.height(26.dp))
        }
    }
}

@Composable
private fun HeaderProfileContent(
    modifier: Modifier = Modifier,
    photo: String,
    name: String,
    onProfileClick: () -> Unit,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(ICTheme.dimensions.itemSpacing),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The 40dp circular photo is the profile tap target, and the test tag lets UI tests find
        // it.
        ICImage(
            modifier =
                Modifier
                    .size(40.dp)
                    .clip(ICTheme.shapes.circle)
                    .clickable { onProfileClick() }
                    .testTag("ProfileButton"),
            image = photo,
            contentScale = ContentScale.Crop,
            placeholder = ImagePlaceholder.Default,
            placeholderSize = 24.dp,
        )

        // BoxWithConstraints exposes the width the ConstraintLayout leaves for the texts, which is
        // used below to cap the name.
        BoxWithConstraints {
            Column {
                Text(
                    text = stringResource(R.string.label_hello) + ",",
                    color = colorResource(R.color.on_primary_alternative),
                    style = ICTheme.typography.body.medium,
                )
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // The name may take the available width minus 24dp for the emoji. For example,
                    // with a maxWidth of 200dp the name is capped at 176dp and ellipsized on one
                    // line beyond that.
                    Text(
                        modifier = Modifier.widthIn(max = this@BoxWithConstraints.maxWidth - 24.dp),
                        text = if (name.isBlank()) stringResource(R.string.label_welcome) else name,
                        color = colorResource(R.color.on_primary),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = ICTheme.typography.body.medium,
                    )
                    // The clapping hands emoji is drawn as text in a 24dp box right after the
                    // name.
                    Text(
                        text = ICEmoji.CLAPPING_HANDS.unicode,
                        modifier = Modifier.padding(start = ICTheme.dimensions.paddingSmall).size(24.dp),
                    )
                }
            }
        }
    }
}
