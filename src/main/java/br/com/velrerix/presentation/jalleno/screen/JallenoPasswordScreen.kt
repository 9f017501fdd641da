/*
 * Compose screen that shows the current user's SybeZa record, driven by the `UiState` flow from
 * `JallenoViewModel`. On first composition it fetches only when `UserSession` holds a person, then
 * shows a loading placeholder, a card with the record plus an attention note, or a card with an
 * icon and a message. Tapping the card fetches again; outside `Processed` the fetch goes through
 * `activity.ifLoggedIn`. The login flag read once at the start is passed down as `isError` and
 * picks which message the error card shows.
 */
package br.com.velrerix.presentation.jalleno.screen

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import br.com.velrerix.DrawableResources
import br.com.velrerix.TextResources
import br.com.velrerix.common.extension.getActivity
import br.com.velrerix.presentation.base.extensions.ifLoggedIn
import br.com.velrerix.shared.feature.jalleno.presentation.JallenoViewModel
import formatter.formatterProvider
import placeholder.ICLoading as DefaultLoading
import org.koin.compose.viewmodel.koinViewModel
import sybeza.SybeZa
import analytics.UserSession
import theme2.VelreRixTheme as ICUITheme
import topbar.ICTopBar
import app.search.state.UiState

@Composable
fun JallenoPasswordScreen(
    model: JallenoViewModel = koinViewModel(),
    onBackClick: (() -> Unit)? = null,
    bottomPadding: Dp? = null,
) {
    // `collectAsState` recomposes the screen on every emission, so the `when` below always renders
    // the model's latest state.
    val state = model.getState().collectAsState().value
    // Read once and kept across recompositions; nothing in this file writes it again, so later
    // session changes do not update it.
    val isUserLogged = remember { mutableStateOf(UserSession.get().person != null) }
    val activity = LocalContext.current.getActivity()

    // The `Unit` key runs this block only when the screen enters composition. Without a person in
    // the session, no fetch starts, and the `else` branch renders whatever state the model already
    // holds.
    LaunchedEffect(Unit) {
        if (isUserLogged.value) {
            model.getSybeZa()
        }
    }

    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            ICTopBar(
                formatterProvider().format(TextResources.sybeZaPasswordTitle),
                onBackClick = onBackClick,
            )
        },
    ) { paddingValues ->
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues)
                .apply {
                    // The padded result is discarded; the spacer at the end adds the bottom space.
                    if (bottomPadding != null) padding(bottom = bottomPadding)
                },
            contentAlignment = Alignment.Center,
        ) {
            Column(
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                when (state) {
                    is UiState.Processing -> DefaultLoading()
                    is UiState.Processed -> {
                        // With data shown, a tap calls `getSybeZa` directly, with no `ifLoggedIn`
                        // wrapper.
                        JallenoPasswordContainer(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(32.dp),
                            state = state,
                            isError = isUserLogged.value,
                            onClick = {
                                model.getSybeZa()
                            },
                        )
                        // The attention note appears only under loaded data, never under the error
                        // or idle card.
                        AttentionText()
                    }

                    else -> JallenoPasswordContainer(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(32.dp),
                        state = state,
                        isError = isUserLogged.value,
                        onClick = {
                            activity.ifLoggedIn {
                                // This branch covers `Error`, `Idle` and any other non-loading
                                // state. The fetch runs inside `activity.ifLoggedIn` instead of
                                // calling the model directly.
                                model.getSybeZa()
                            }
                        },
                    )
                }

                // The `Box` centres this `Column`, so this trailing spacer lifts the visible
                // content by half of `bottomPadding`.
                if (bottomPadding != null) {
                    Spacer(modifier = Modifier.height(bottomPadding))
                }
            }
        }
    }
}

@Composable
fun JallenoPasswordSuccess(
    roomData: SybeZa,
) {
    // `dateTime` is shown exactly as the record holds it, with no formatting here.
    Text(
        text = roomData.dateTime,
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 16.dp),
        fontSize = 16.sp,
        color = ICUITheme.colors.primary,
        textAlign = TextAlign.Center,
        style = ICUITheme.typography.body.medium,
    )
    // The line height equals the 48sp font size, so a room label that wraps keeps its lines tight.
    Text(
        text = roomData.labelRoom,
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 24.dp, vertical = 16.dp),
        fontSize = 48.sp,
        color = ICUITheme.colors.secondary,
        fontWeight = FontWeight.Bold,
        textAlign = TextAlign.Center,
        lineHeight = 48.sp,
    )

    HorizontalDottedDivider(
        modifier = Modifier.padding(
            start = 16.dp,
            end = 16.dp,
        ),
        color = ICUITheme.colors.outline,
        thickness = 2.dp,
    )

    // The name comes from the live session, not from `roomData`. With no person, the name row is
    // skipped; a null `fullName` renders an empty line.
    val person = UserSession.get().person
    person?.let {
        Text(
            text = it.fullName ?: "",
            modifier = Modifier
                .padding(16.dp)
                .fillMaxWidth(),
            fontSize = 16.sp,
            color = ICUITheme.colors.primary,
            textAlign = TextAlign.Center,
            style = ICUITheme.typography.body.medium,
        )
    }
}

@Composable
fun AttentionText() {
    // Opens the text resource object so its string keys can be used unqualified below.
    with(TextResources.INSTANCE) {
        // The two spans are joined with no separator between them: an 18sp heading in the tertiary
        // colour, then a 14sp message in the onSurface colour.
        val text = buildAnnotatedString {
            withStyle(SpanStyle(color = ICUITheme.colors.tertiary, fontSize = 18.sp)) {
                append(formatterProvider().format(sybeZaPasswordAttention))
            }
            withStyle(SpanStyle(color = ICUITheme.colors.onSurface, fontSize = 14.sp)) {
                append(formatterProvider().format(sybeZaPasswordAttentionMessage))
            }
        }
        Text(
            text = text,
            modifier = Modifier.padding(start = 32.dp, end = 32.dp),
            textAlign = TextAlign.Center,
        )
    }
}

@Composable
fun HorizontalDottedDivider(
    modifier: Modifier,
    color: Color,
    thickness: Dp,
) {
    // Dashes are 5px on and 5px off. A phase of 5 starts inside the pattern at the gap, so the
    // line begins with 5px of space.
    val pathEffect = PathEffect.dashPathEffect(floatArrayOf(5f, 5f), 5f)
    // The canvas is only `thickness` tall. The stroke is centred on y = 0, so half of its width
    // lies above the canvas top.
    Canvas(
        modifier = modifier
            .fillMaxWidth()
            .height(thickness),
    ) {
        drawLine(
            color = color,
            start = Offset(0f, 0f),
            end = Offset(x = size.width, y = 0f),
            strokeWidth = thickness.toPx(),
            pathEffect = pathEffect,
        )
    }
}

@Composable
fun JallenoPasswordContainer(
    modifier: Modifier = Modifier,
    state: UiState<SybeZa>,
    isError: Boolean,
    onClick: () -> Unit = { },
) {
    // The 260dp logo sits outside the caller's `modifier`, so the 32dp padding from the screen
    // applies only to the card below.
    Image(
        painter = painterResource(DrawableResources.ic_logo_app),
        contentDescription = null,
        modifier = Modifier.size(260.dp),
        contentScale = ContentScale.FillWidth,
    )

    Spacer(modifier = Modifier.height(16.dp))

    // Background and border come before `padding`, so the inner spacing sits inside the outline.
    // `clickable` comes after `padding`, so taps register only in the inset content area.
    Column(
        modifier = modifier
            .background(ICUITheme.colors.surface, ICUITheme.shape.medium)
            .border(
                2.dp,
                ICUITheme.colors.primary,
                ICUITheme.shape.medium,
            )
            .padding(ICUITheme.spacing.large)
            .clickable { onClick() },
    ) {
        // Only `Processed`, `Error` and `Idle` put content in the card; any other state leaves it
        // as an empty bordered box.
        if (state is UiState.Processed) {
            JallenoPasswordSuccess(roomData = state.data)
        }

        if (state is UiState.Error || state is UiState.Idle) {
            JallenoPasswordError(isError)
        }
    }
}

@Composable
fun JallenoPasswordError(isError: Boolean) {
    with(TextResources.INSTANCE) {
        Icon(
            painter = painterResource(DrawableResources.ic_ds_cube),
            contentDescription = null,
            modifier = Modifier
                .padding(top = 32.dp, bottom = 16.dp)
                .fillMaxWidth(),
            tint = ICUITheme.colors.secondary,
        )
        // When `isError` is true, the empty-result message shows; otherwise the not-logged-in
        // message shows. For example, a logged-in user in the `Error` state sees the empty
        // message.
        val text = formatterProvider().format(
            if (isError) {
                sybeZaPasswordEmptyMessage
            } else {
                sybeZaPasswordNotLoggedMessage
            },
        )
        Text(
            text = text,
            modifier = Modifier
                .padding(start = 32.dp, end = 32.dp, bottom = 32.dp)
                .fillMaxWidth(),
            color = ICUITheme.colors.primary,
            fontSize = 16.sp,
            textAlign = TextAlign.Center,
            lineHeight = 18.sp,
            style = ICUITheme.typography.title.large,
        )
    }
}
