/*
 * Keeps two composable lambdas in an object's properties, so every call site gets the same lambda
 * instances: a back-arrow icon and a try-again label.
 */
package br.com.velrerix.presentation.kids.screens.detail

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import br.com.velrerix.StringResources

@Suppress("ktlint")
object KidsDetailMainScreenSingletons {
  /**
   * The null content description means accessibility services announce nothing for this icon.
   */
  val backIcon: @Composable () -> Unit = {
    Icon(Icons.Default.ArrowBack, null)
  }
  /**
   * The RowScope receiver lets this lambda fill a slot typed as row-scoped content, such as a
   * Material button's content.
   */
  val tryAgainLabel: @Composable RowScope.() -> Unit = {
    Text(stringResource(StringResources.label_try_again))
  }
}
