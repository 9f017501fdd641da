/*
 * Holds testimony list screen state: every category, a Compose-observed map of which filters are
 * on, and the testimonies to show.
 */
package app.testimony.ui

import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.snapshots.SnapshotStateMap
import br.com.velrerix.shared.feature.testimony.domain.model.TestimonyCategory
import model.Testimony

data class TestimonyListUI(
    val categories: List<TestimonyCategory> = TestimonyCategory.entries,
    val filtersMap: SnapshotStateMap<TestimonyCategory, Boolean> = mutableStateMapOf(),
    val testimonials: List<Testimony> = emptyList(),
)
