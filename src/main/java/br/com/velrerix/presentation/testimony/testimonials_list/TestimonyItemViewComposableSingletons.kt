/*
 * Holds ready-made composable lambdas as JvmField values on one object, so callers and previews
 * reuse the same lambda instances rather than building new ones. There is a tinted profile icon, a
 * loading skeleton for one testimony item, and two previews of TestimonyItemView. The previews
 * pass identical sample data and differ only in the expanded flag. The icon and skeleton take
 * their colors, spacing and shapes from AppTheme, so they follow the theme that is in effect where
 * they are composed.
 */
package br.com.velrerix.presentation.testimony.testimonials_list

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import designsystem.R
import placeholder.Placeholder
import theme.AppTheme

/**
 * Composable lambdas used by the testimony item view and its previews.
 */
internal object TestimonyItemViewComposableSingletons {
  /**
   * Profile icon shown in place of the author's photo.
   */
  @JvmField
  internal val profileIconPlaceholder: @Composable () -> Unit = {
    Icon(
      painter = painterResource(R.drawable.ic_ds_profile_placeholder),
      contentDescription = null,
      tint = AppTheme.colors.placeholderIcon,
    )
  }

  /**
   * Loading skeleton of a testimony item: avatar and name line, title and text blocks.
   */
  @JvmField
  internal val testimonyHeaderRow: @Composable () -> Unit = {
    Column(
      modifier = Modifier.padding(AppTheme.spacing.medium),
      verticalArrangement = Arrangement.spacedBy(AppTheme.spacing.medium),
    ) {
      // The header row stacks above the title and text blocks, and the column puts medium spacing
      // between each of the three. Inside the row, medium spacing also separates the avatar from
      // the name bar.
      Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(AppTheme.spacing.medium),
        verticalAlignment = Alignment.CenterVertically,
      ) {
        // The circle's 40dp matches the name bar's 40dp height. With CenterVertically, their top
        // and bottom edges line up.
        Placeholder(Modifier.size(40.dp), CircleShape)
        // Row measures its children in order. So fillMaxWidth here takes only the width left after
        // the 40dp circle and the spacing, not the full row.
        Placeholder(Modifier.height(40.dp).fillMaxWidth(), AppTheme.shapes.medium)
      }
      // The title block has a fixed width and height, so it keeps the same size on any screen
      // width.
      Placeholder(Modifier.size(172.dp, 28.dp), AppTheme.shapes.small)
      // Shadow comes after size in the chain, so it is drawn around the fixed 277 by 48dp bounds.
      // Its elevation is the theme's small spacing value.
      Placeholder(
        Modifier.size(277.dp, 48.dp).shadow(AppTheme.spacing.small),
        AppTheme.shapes.medium,
      )
    }
  }

  /**
   * Preview of a collapsed testimony item.
   */
  @JvmField
  internal val testimonyItemContent: @Composable () -> Unit = {
    TestimonyItemView(
      name = "Joana Ribeiro Alves Costa",
      title = "Agradecendo por sa\u00fade",
      imageUrl = "",
      text = "Lorem ipsum dolor sit amet, consectetur adipiscing elit. Vivamus malesuada pretium gravida. Aliquam urna velit, imperdiet et nibh ut, viverra eleifend elit. Class aptent taciti sociosqu ad litora torquent per conubia nostra, per inceptos himenaeos. Aenean suscipit eros quis euismod sodales. Duis scelerisque sem mauris, ut maximus orci rutrum et. Nulla eu felis sit amet leo imperdiet aliquam.",
      expanded = false,
      onClick = {},
    )
  }

  /**
   * Preview of an expanded testimony item.
   */
  @JvmField
  internal val expandedTestimonyItem: @Composable () -> Unit = {
    TestimonyItemView(
      name = "Joana Ribeiro Alves Costa",
      title = "Agradecendo por sa\u00fade",
      imageUrl = "",
      text = "Lorem ipsum dolor sit amet, consectetur adipiscing elit. Vivamus malesuada pretium gravida. Aliquam urna velit, imperdiet et nibh ut, viverra eleifend elit. Class aptent taciti sociosqu ad litora torquent per conubia nostra, per inceptos himenaeos. Aenean suscipit eros quis euismod sodales. Duis scelerisque sem mauris, ut maximus orci rutrum et. Nulla eu felis sit amet leo imperdiet aliquam.",
      expanded = true,
      onClick = {},
    )
  }
}
