/*
 * Hosts the cell screens as Compose content inside AppTheme, with a NavHost that starts at the
 * MyCell route and builds its graph from the myCell and cellIndication builders. Both builders get
 * the same controller, so they navigate within one back stack; myCell also receives the activity's
 * back-press dispatcher.
 */
package br.com.velrerix.presentation.cell

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.Composable
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import app.cell.navigation.CellRoute
import app.cell.navigation.cellIndication
import app.cell.navigation.myCell
import app.compose.AppTheme

class CellActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            ComposeContent()
        }
    }

    @Composable
    private fun ComposeContent() {
        AppTheme {
            ComposeNavHost()
        }
    }

    @Composable
    private fun ComposeNavHost() {
        // rememberNavController keeps one controller across recompositions.
        val navController = rememberNavController()

        NavHost(navController, CellRoute.MyCell.route) {
            configureNavHost(navController)
        }
    }

    private fun NavGraphBuilder.configureNavHost(navController: NavHostController) {
        myCell(onBackPressedDispatcher, navController)
        cellIndication(navController)
    }
}
