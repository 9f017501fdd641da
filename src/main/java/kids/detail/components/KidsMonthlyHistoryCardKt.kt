/*
 * Shows a card of a child's classroom visits, listing only entries whose check-in and check-out
 * both have the status "finished". KidsMonthlyHistoryCard checks the list, filters each entry with
 * isFinished and passes each match to MonthlyHistoryItem, which draws the classroom date, title
 * and the two times. The view model is used only to format date and time values, and any missing
 * or null-formatted value shows as "-". Nothing is stored here, so every recomposition rebuilds
 * the card from the list it is given.
 */
package kids.detail.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import br.com.velrerix.DrawableResources
import br.com.velrerix.StringResources
import br.com.velrerix.domain.model.kids.ClassroomHistory
import br.com.velrerix.presentation.kids.screens.detail.KidsDetailViewModel
import app.ui.card.CustomCard as SectionCard

@Composable
fun KidsMonthlyHistoryCard(
    history: List<ClassroomHistory>?,
    viewModel: KidsDetailViewModel,
    modifier: Modifier = Modifier
) {
    // A null or empty list renders nothing at all, with neither a card nor a section title.
    if (!history.isNullOrEmpty()) {
        // The card appears only if at least one entry qualifies, so a list with no finished visits
        // shows no empty titled card. For example, three entries with one finished give a card
        // with one row.
        if (history.any { item -> isFinished(item) }) {
            // The caller's modifier, the section title string and the list content are passed by
            // position.
            SectionCard(
                modifier,
                stringResource(StringResources.kids_detail_monthly_history_section),
                {
                    Column(
                        verticalArrangement = Arrangement.spacedBy(8.dp),
                        horizontalAlignment = Alignment.Start
                    ) {
                        // The same isFinished check runs again here, so unfinished entries are
                        // skipped while the rest keep their list order.
                        history.forEach { item ->
                            if (isFinished(item)) {
                                MonthlyHistoryItem(item, viewModel)
                            }
                        }
                    }
                }
            )
        }
    }
}

/**
 * Both statuses must equal "finished" exactly, and the match is case-sensitive. A missing checkIn
 * or checkOut gives a null status, and Kotlin's nullable equals returns false for null against a
 * non-null string, so such an entry never qualifies.
 */
fun isFinished(item: ClassroomHistory): Boolean {
    return item.checkIn?.status.equals("finished") &&
            item.checkOut?.status.equals("finished")
}

/**
 * Draws one rounded surface with two rows. The date and title come only from the check-in's
 * classroom, and the check-out's classroom is never read.
 */
@Composable
fun MonthlyHistoryItem(
    history: ClassroomHistory,
    viewModel: KidsDetailViewModel
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Surface(
            modifier = Modifier
                .fillMaxWidth(),
            shape = MaterialTheme.shapes.medium,
            color = MaterialTheme.colors.surface
        ) {
            Column(
                modifier = Modifier
                    .padding(8.dp)
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Classroom date on the left, classroom title on the right
                Row(
                    modifier = Modifier
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Icon(
                            painter = painterResource(DrawableResources.ic_menu_diary),
                            contentDescription = null,
                            tint = MaterialTheme.colors.primary
                        )
                        // The classroom start date is formatted by the view model, and "-" is used
                        // when the date is absent or the formatter returns null.
                        Text(
                            text = viewModel.formatDate(history.checkIn?.classroom?.startDate) ?: "-",
                            modifier = Modifier.padding(start = 8.dp),
                            color = MaterialTheme.colors.onSurface,
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Bold
                        )
                    }
                    // Kotlin's uppercase() ignores the device locale, so the title renders the
                    // same on every system language, and a missing title shows "-".
                    Text(
                        text = history.checkIn?.classroom?.title?.uppercase() ?: "-",
                        color = MaterialTheme.colors.primary,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Normal
                    )
                }
                // Check-in time on the left, check-out time on the right
                Row(
                    modifier = Modifier
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // This icon and the check-out icon are fixed at 18dp, while the diary icon
                        // above keeps Icon's default size.
                        Icon(
                            painter = painterResource(DrawableResources.ic_checkin),
                            contentDescription = null,
                            modifier = Modifier
                                .size(18.dp),
                            tint = MaterialTheme.colors.secondary
                        )
                        // The formatted check-in time is placed into a string resource with an
                        // argument. Passing "-" when the time is missing keeps the label text
                        // visible.
                        Text(
                            text = stringResource(
                                StringResources.kids_detail_check_in,
                                viewModel.formatTime(history.checkIn?.validatedDatetime) ?: "-"
                            ),
                            modifier = Modifier.padding(start = 8.dp),
                            color = MaterialTheme.colors.secondary,
                            fontSize = 16.sp
                        )
                    }
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Icon(
                            painter = painterResource(DrawableResources.ic_checkout),
                            contentDescription = null,
                            modifier = Modifier
                                .size(18.dp),
                            tint = MaterialTheme.colors.secondary
                        )
                        // The time here comes from checkOut's validatedDatetime, unlike the date
                        // and title, which come from checkIn.
                        Text(
                            text = stringResource(
                                StringResources.kids_detail_check_out,
                                viewModel.formatTime(history.checkOut?.validatedDatetime) ?: "-"
                            ),
                            modifier = Modifier.padding(start = 8.dp),
                            color = MaterialTheme.colors.secondary,
                            fontSize = 16.sp
                        )
                    }
                }
            }
        }
    }
}
