/*
 * Renders a stateless Compose card for checking a kid into a classroom. A header row shows an
 * optional icon and the speaker's circular image and name, and a collapsible section below holds
 * the classroom picker. The card stores nothing itself: a pick goes out through onSelectClassroom,
 * and the prompt hides only after the caller passes a non-blank selectedClassroomName back in. A
 * non-empty reservationWarning both dims the whole card and adds a warning below.
 */
package kids.checkin

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import kids.reservation.components.ConnectClassComponent
import kids.reservation.components.ReservationWarningComponent
import androidx.compose.material.Divider as CustomDivider
import br.com.velrerix.domain.model.kids.Classroom
import profileimage.CustomProfileImageView
import uids.animation.SlideVertically

/**
 * With the default arguments, the classroom section is shown and no warning is drawn.
 */
@Composable
fun KidCheckInCard(
    speakerImageUrl: String?,
    speakerName: String?,
    selectedClassroomName: String,
    onSelectClassroom: (Classroom?) -> Unit,
    headerIcon: (@Composable () -> Unit)? = null,
    availableClassrooms: List<Classroom>,
    visible: Boolean = true,
    reservationWarning: String = "",
    selectClassLabelMessage: String
) {
    // The card is dimmed while a reservation warning is shown
    Card(
        modifier = Modifier.alpha(if (reservationWarning.isNotEmpty()) 0.5f else 1f)
    ) {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A null headerIcon draws nothing, so the profile image starts at the row's edge.
                headerIcon?.invoke()
                CustomProfileImageView(
                    url = speakerImageUrl,
                    shape = CircleShape
                )
                // A null speakerName becomes empty text, so the row keeps its layout.
                Text(
                    modifier = Modifier.padding(start = 8.dp),
                    text = speakerName ?: "",
                    style = MaterialTheme.typography.subtitle1
                )
            }
            // When visible is false, the divider, the picker and the prompt slide away together,
            // while the header stays.
            SlideVertically(isVisible = visible) {
                Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    CustomDivider()
                    // The picker receives the selected name rather than a Classroom, and it passes
                    // each pick, which may be null, straight to the caller's callback.
                    ConnectClassComponent(
                        selectedClassroom = selectedClassroomName,
                        onValueChange = onSelectClassroom,
                        classrooms = availableClassrooms
                    )
                    // Prompts for a classroom while none is selected
                    SlideVertically(isVisible = selectedClassroomName.isBlank()) {
                        Surface(
                            modifier = Modifier.fillMaxWidth(),
                            color = MaterialTheme.colors.error,
                            shape = MaterialTheme.shapes.small
                        ) {
                            Text(
                                modifier = Modifier.padding(8.dp),
                                text = selectClassLabelMessage,
                                style = MaterialTheme.typography.subtitle2,
                                fontWeight = FontWeight.Bold
                            )
                        }
                    }
                }
            }
            // The warning sits outside the sliding section, so it still shows when visible is
            // false.
            if (reservationWarning.isNotEmpty()) {
                ReservationWarningComponent(message = reservationWarning)
            }
        }
    }
}
