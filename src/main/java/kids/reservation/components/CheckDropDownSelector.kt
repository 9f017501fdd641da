/*
 * Renders a read-only outlined field with an optional bold title, and a dropdown menu that lists
 * classrooms and reports the one picked to the caller. Pressing the field flips the `expanded`
 * state, which both opens or closes the menu and picks the trailing arrow icon. The field records
 * its laid-out size in `menuWidth`, so the menu is drawn exactly as wide as the field. The
 * selection is not stored here: the field only shows `value`, so the caller must change `value`
 * inside `onClassroomSelected` for the pick to appear.
 */
package kids.reservation.components

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.toSize

import br.com.velrerix.domain.model.kids.Classroom
import br.com.velrerix.domain.model.kids.KidsClassroomAgeUnit
import br.com.velrerix.StringResources

/**
 * `expandIcon` is shown while the menu is open and `collapseIcon` while it is closed.
 * `onClassroomSelected` accepts null, but this function only ever passes it a classroom taken from
 * `classroomList`.
 */
@Composable
fun CheckDropDownSelector(
    modifier: Modifier = Modifier,
    title: String? = null,
    label: String,
    height: Dp = 60.dp,
    textSize : TextUnit = 14.sp,
    titleSize : TextUnit = 16.sp,
    value: String,
    onClassroomSelected: (Classroom?) -> Unit = {},
    isRequired: Boolean = false,
    isError : Boolean = false,
    expandIcon: ImageVector = Icons.Filled.KeyboardArrowUp,
    collapseIcon: ImageVector = Icons.Filled.KeyboardArrowDown,
    classroomList: List<Classroom>? = null,
) {
    // This is the only flag for menu visibility; a press on the field, a dismiss request and an
    // item click all write it.
    var expanded by remember { mutableStateOf(false) }
    // Holds the field's size in pixels and stays `Size.Zero` until the field has been laid out
    // once.
    var menuWidth by remember { mutableStateOf(Size.Zero) }

    val interactionSource = remember { MutableInteractionSource() }

    // The field is read-only, so a press on it is the only way to open the menu; each press flips
    // expanded once, which is why the icon swaps with it.
    val pressed = interactionSource.collectIsPressedAsState().value
    // Keyed on `pressed`, so it reruns on every press and release, but only a press flips the
    // flag. For example, a press while closed opens the menu, and the release that follows changes
    // nothing.
    LaunchedEffect(pressed) {
        if (pressed) {
            expanded = !expanded
        }
    }

    // Reads `expanded` on each recomposition, so the arrow always matches the menu's state.
    val iconToShow = if (expanded) expandIcon else collapseIcon

    Column(modifier = modifier) {
        Row(
            modifier = Modifier,
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // The required asterisk sits inside this block, so `isRequired` has no visible effect
            // when `title` is null.
            title?.let {
                Text(
                    text = title,
                    fontSize = titleSize,
                    fontWeight = FontWeight.Bold
                )

                if (isRequired) {
                    Text(
                        text = " *",
                        color = MaterialTheme.colors.error
                    )
                }
            }
        }

        // `readOnly` together with an empty `onValueChange` means typing cannot change the text;
        // only the `value` parameter can. `onGloballyPositioned` rewrites `menuWidth` on every
        // layout pass, so the menu follows the field if it is resized.
        OutlinedTextField(
            value = value,
            onValueChange = {},
            modifier = Modifier
                .fillMaxWidth()
                .height(height = height)
                .onGloballyPositioned { coordinates ->
                    menuWidth = coordinates.size.toSize()
                },
            label = {
               Text(
                    text = label,
               )
            },
            textStyle = TextStyle(
                fontSize = textSize
            ),
            trailingIcon = {
                Icon(
                    iconToShow,
                    "Arrow",
                )
            },
            readOnly = true,
            interactionSource = interactionSource,
            shape = MaterialTheme.shapes.large,
            isError = isError,
            colors = TextFieldDefaults.outlinedTextFieldColors(
                focusedBorderColor = MaterialTheme.colors.error,
                focusedLabelColor = MaterialTheme.colors.error,
            )
        )

        // The stored pixel width is converted with the current density; for example, 720 px at
        // density 2 gives a 360 dp menu. Height is capped at 232 dp and longer lists scroll.
        DropdownMenu(
            expanded = expanded,
            onDismissRequest = { expanded = false },
            modifier = Modifier
                .width(with(LocalDensity.current) { menuWidth.width.toDp() })
                .verticalScroll(rememberScrollState())
                .heightIn(max = 232.dp)
        ) {
            // With a null list the menu can still open, but it has no items.
            if (classroomList != null) {
                for (classroom in classroomList) {
                    // The click first hands the classroom to the caller, then flips `expanded`,
                    // which is true while items are visible, so the menu closes.
                    DropdownMenuItem(
                        onClick = {
                            onClassroomSelected(classroom)
                            expanded = !expanded
                        },
                    ) {
                        Column(
                            modifier = Modifier
                                .padding(vertical = 4.dp)
                        ) {
                            Text(
                                text = classroom.title
                            )

                            // `startDate` must contain a `T` followed by hour and minute separated
                            // by a colon. For example, a part after `T` of `09:30:00` is shown as
                            // `09:30h`.
                            Text(
                                text = classroom.startDate.split("T")[1].split(":")[0] + ":" + classroom.startDate.split("T")[1].split(":")[1] + "h",
                                style = TextStyle(fontSize = 12.sp)
                            )

                            // When the minimum and maximum ages are equal, the single-age string
                            // gets one number. Otherwise the range string gets both, for example 2
                            // and 4 plus the years text for a `YEAR` unit.
                            Text(
                                text = if (classroom.maxAge == classroom.minAge) {
                                    stringResource(
                                        id = StringResources.kids_age_text_with_unit,
                                        classroom.minAge,
                                        when(classroom.ageUnit) {
                                            // The unit word is looked up separately and passed in
                                            // as the last format argument.
                                            KidsClassroomAgeUnit.MONTH -> stringResource(id = StringResources.kids_age_unit_months_text)
                                            KidsClassroomAgeUnit.YEAR -> stringResource(id = StringResources.kids_age_unit_years_text)
                                        }
                                    )
                                } else {
                                    stringResource(
                                        id = StringResources.kids_reservation_class_age,
                                        classroom.minAge,
                                        classroom.maxAge,
                                        when(classroom.ageUnit) {
                                            KidsClassroomAgeUnit.MONTH -> stringResource(id = StringResources.kids_age_unit_months_text)
                                            KidsClassroomAgeUnit.YEAR -> stringResource(id = StringResources.kids_age_unit_years_text)
                                        }
                                    )
                                },
                                style = TextStyle(fontSize = 12.sp)
                            )
                        }
                    }
                }
            }
        }
    }
}
