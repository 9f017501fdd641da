/*
 * Builds the home testimonials section: a heading, one TestimonyItemView per testimonial, and an
 * uppercase see-all label. Clicks on the items and on the label both go through private Context
 * extensions that start TestimonyActivity.
 */
package br.com.velrerix.presentation.home.components.edify.components

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import br.com.velrerix.presentation.testimony.TestimonyActivity
import br.com.velrerix.presentation.testimony.testimonials_list.TestimonyItemView
import model.Testimony
import textstyle.bold as emphasized
import theme.AppTheme

@Composable
fun ICHomeTestimonialsSection(
    modifier: Modifier = Modifier,
    testimonials: List<Testimony>,
) {
    // This is read during composition because LocalContext.current is a composition local and
    // cannot be read inside the non-composable onClick lambda.
    val context = LocalContext.current

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(AppTheme.spacing.itemGap),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(resources.R.string.option_testimony),
            style = AppTheme.typography.heading.secondary.emphasized(),
            color = AppTheme.colors.textPrimary,
            textAlign = TextAlign.Start,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )

        HomeTestimonialsList(
            testimonials = testimonials
        )

        // uppercase() with no arguments uses the root locale, so the label's casing does not vary
        // with the device language.
        Text(
            modifier = Modifier
                .clickable(onClick = { context.openAllTestimonies() }),
            text = stringResource(br.com.velrerix.R.string.label_see_all).uppercase(),
            style = TextStyle(
                fontSize = 12.sp,
                letterSpacing = 0.5.sp,
                lineHeight = 20.sp
            ),
            color = AppTheme.colors.primary
        )
    }
}

@Composable
fun HomeTestimonialsList(
    modifier: Modifier = Modifier,
    testimonials: List<Testimony>
) {
    val context = LocalContext.current

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(AppTheme.spacing.itemGap),
        horizontalAlignment = Alignment.Start
    ) {
        // Every testimonial is composed at once in a plain Column rather than lazily. An empty
        // list still leaves the heading and the see-all label.
        testimonials.forEach { testimonial ->
            TestimonyItemView(
                name = testimonial.authorName,
                description = testimonial.description,
                category = testimonial.category.getString(),
                userPhoto = testimonial.authorPhoto,
                onClick = { context.openTestimonyActivity() }
            )
        }
    }
}

/**
 * This helper and openAllTestimonies both call TestimonyActivity.start with only the Context. An
 * item tap therefore opens the same screen as the see-all label, whichever testimonial was tapped.
 */
private fun Context.openTestimonyActivity() {
    TestimonyActivity.start(this)
}

private fun Context.openAllTestimonies() {
    TestimonyActivity.start(this)
}
