/*
 * Shows the classroom picker inside a themed rounded panel. It passes the current classroom text,
 * the list and the change callback straight to CheckDropDownSelector. The panel holds no state, so
 * the caller must keep selectedClassroom in step with what onValueChange reports.
 */
package kids.reservation.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import br.com.velrerix.StringResources
import br.com.velrerix.domain.model.kids.Classroom

@Composable
fun ConnectClassComponent(
    selectedClassroom: String,
    onValueChange: (Classroom?) -> Unit,
    classrooms: List<Classroom>?,
) {
    Column(
        modifier = Modifier
            .background(
                color = MaterialTheme.colors.background,
                shape = MaterialTheme.shapes.medium,
            )
            .padding(start = 12.dp, end = 12.dp, bottom = 12.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        CheckDropDownSelector(
            value = selectedClassroom,
            onClassroomSelected = onValueChange,
            label = stringResource(StringResources.kids_check_classroom_label),
            classroomList = classrooms,
        )
    }
}
