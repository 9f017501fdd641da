/*
 * Renders one kid's detail page as a vertical lazy list with five items: main info, mini cards for
 * birth date, gender, age and classroom, guardians, restrictions, and monthly classroom history.
 * The view model goes only to the guardian and history cards, and the navigation controller only
 * to the guardian card. Nothing here reads the view model's state; the already-loaded kid comes in
 * as a parameter.
 */
package br.com.velrerix.presentation.kids.screens.detail

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import br.com.velrerix.StringResources
import br.com.velrerix.domain.model.kids.Kid
import br.com.velrerix.domain.model.kids.KidsRestrictions
import kids.detail.components.KidsDetailMainInfo
import kids.detail.components.KidsDetailMiniCards
import kids.detail.components.KidsGuardiansCard
import kids.detail.components.KidsMonthlyHistoryCard
import kids.detail.components.KidsRestrictionsCard as kidsRestrictionsCard

@Composable
fun KidsDetailScreen(
    navHostController: NavHostController,
    viewModel: KidsDetailViewModel,
    kid: Kid?
) {
    // A null kid renders nothing at all, not even an empty list.
    if (kid == null) return

    LazyColumn(
        verticalArrangement = Arrangement.spacedBy(8.dp),
        contentPadding = PaddingValues(16.dp)
    ) {
        item {
            KidsDetailMainInfo(
                data = kid
            )
        }
        // A null gender falls back to the StringResources.empty id, so stringResource always
        // receives an id.
        item {
            KidsDetailMiniCards(
                birthDate = kid.birthdate,
                gender = stringResource(kid.gender?.stringResource ?: StringResources.empty),
                age = kid.age,
                classroom = kid.className
            )
        }
        item {
            KidsGuardiansCard(
                kid = kid,
                viewModel = viewModel,
                navHostController = navHostController
            )
        }
        item {
            // The value named hasRestriction is the negation of photoRestriction and becomes
            // showPhoto, so photoRestriction true yields showPhoto false.
            val hasRestriction = kid.photoRestriction.not()
            // Gathers the restriction-related fields into one KidsRestrictions so the card takes a
            // single argument; observations map to other.
            val data = KidsRestrictions(
                showPhoto = hasRestriction,
                food = kid.foodRestrictions,
                allergy = kid.allergies,
                special = kid.specialNeeds,
                other = kid.observations,
                canGoAlone = kid.canGoAlone
            )
            kidsRestrictionsCard(
                restrictions = data
            )
        }
        item {
            KidsMonthlyHistoryCard(
                history = kid.classroomHistory,
                viewModel = viewModel
            )
        }
    }
}
