/*
 * Hosts the kids area as one Compose screen: inside AppTheme it builds a single navigation
 * controller and a NavHost, and the kids routes listed below are all registered on that graph, so
 * their screens navigate among each other through the shared controller. Only the list route also
 * receives the activity's back-press dispatcher.
 */
package br.com.velrerix.presentation.kids

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import app.navigation.KidsDestination
import app.navigation.addCheckInQrCodeRoute
import app.navigation.addCheckInWithPrinterRoute
import app.navigation.addKidsCheckInRoute
import app.navigation.addKidsCheckoutRoute
import app.navigation.addKidsDetailRoute
import app.navigation.addKidsGuardianFormRoute
import app.navigation.addKidsGuardiansRoute
import app.navigation.addKidsListRoute
import app.navigation.addKidsNewReservationRoute
import app.navigation.addKidsNewRoute
import app.navigation.addKidsReservationRoute
import app.compose.AppTheme

class KidsHomeActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            AppTheme {
                // rememberNavController keeps the same controller across recompositions, so the
                // back stack is not reset each time the content recomposes.
                val navController = rememberNavController()

                NavHost(
                    navController = navController,
                    startDestination = KidsDestination.KidsHome.route
                ) {
                    addKidsListRoute(navController, onBackPressedDispatcher)
                    addKidsDetailRoute(navController)
                    addKidsNewRoute(navController)
                    addKidsCheckInRoute(navController)
                    addCheckInQrCodeRoute(navController)
                    addCheckInWithPrinterRoute(navController)
                    addKidsCheckoutRoute(navController)
                    addKidsGuardiansRoute(navController)
                    addKidsNewReservationRoute(navController)
                    addKidsReservationRoute(navController)
                    addKidsGuardianFormRoute(navController)
                }
            }
        }
    }
}
