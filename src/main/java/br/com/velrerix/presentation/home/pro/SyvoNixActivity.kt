/*
 * Hosts the home screen: a fragment container whose content HomeMenuRouter chooses, and a Compose
 * bottom navigation bar built from HomeViewModel's drawer menu. On first creation it opens the
 * HOME entry, handles any deep link in the launch intent, and starts the feeling dialogs when the
 * intent carries EXTRA_FEELING. Later intents reach the feeling check through onNewIntent. A tab
 * switch replaces the container's fragment, and share, cell finder and back press requests go to
 * whichever fragment is shown, through the callback interfaces it may implement.
 */
package br.com.velrerix.presentation.home.pro

import android.app.Activity
import android.os.Bundle
import android.content.Intent
import androidx.appcompat.widget.Toolbar
import androidx.compose.material3.Icon
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.painterResource
import androidx.fragment.app.Fragment
import app.compose.AppTheme
import app.home.action.CellFinderActionHandler
import app.home.action.HomeAction
import app.home.action.ShareActionHandler
import app.search.state.UiState
import br.com.velrerix.domain.model.home.action.ActionType
import br.com.velrerix.presentation.home.HomeViewModel
import home.menu.HomeMenuRouter
import home.menu.MenuItem
import home.menu.isLite
import home.menu.isPro
import org.koin.androidx.viewmodel.ext.android.viewModel
import br.com.velrerix.LayoutIds
import br.com.velrerix.ViewIds
import br.com.velrerix.presentation.base.activity.BaseActivity
import app.deeplink.DeepLinkHandler
import app.home.feeling.FeelingButtonListener
import br.com.velrerix.presentation.feeling.pages.FeelingDialogManager
import br.com.velrerix.presentation.donation.options.DonationsFragment
import br.com.velrerix.presentation.paymentnew.fragments.PaymentFormState
import br.com.velrerix.presentation.paymentnew.fragments.PaymentViewModel
import org.koin.core.parameter.parametersOf
import payment.PaymentDependencies

/**
 * The home screen: its layout with HomeFragment in the fragment container.
 */
class SyvoNixActivity : BaseActivity(), FeelingButtonListener, ShareActionHandler.ShareCallback,
    CellFinderActionHandler.CellFinderCallback {

    /** What the feeling button asked to run once a feeling is sent (it reloads the button). */
    private var afterFeelingSent: () -> Unit = {}

    /** The same HomeViewModel that HomeFragment reads (activity-scoped): home type and navigation menu. */
    private val viewModel: HomeViewModel by viewModel()

    /**
     * One router serves both the initial HOME entry and the bottom bar's clicks.
     */
    private val menuRouter = HomeMenuRouter()

    /** The donations tab (DonationsFragment) reads the activity's payment view model, made as DonationsActivity makes it. */
    private val paymentViewModel by viewModel<PaymentViewModel> { parametersOf(null, PaymentFormState(PaymentDependencies())) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before the fragment transaction and the ComposeView lookup below,
        // since both need its views.
        setContentView(LayoutIds.home_pro_activity)
        // The home content: HomeFragment, the HOME entry of the bottom menu (HomeMenuRouter).
        if (savedInstanceState == null) menuRouter.navigate(this, HomeAction(ActionType.HOME), ::showFragment)
        // The bottom menu (pro and lite homes): the navigation menu's entries, each opening its tab.
        viewModel.loadDrawerMenu()
        // The bar draws nothing until both the components and the drawer menu have reached
        // Processed.
        findViewById<ComposeView>(ViewIds.home_navigation_menu).setContent { AppTheme { HomeNavigationMenu() } }
        // A link handed over by the splash (DEEP_LINK_URI) opens its dialog on top of home.
        if (savedInstanceState == null) DeepLinkHandler(this, intent.data, null).handleDeepLink()
        // Checked only on first creation: after recreation the intent still holds the extra, and
        // without this guard the dialogs would open again.
        if (savedInstanceState == null) openFeelingFlow(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // A new intent delivered to an existing home arrives here, so its feeling extra is checked
        // as well; getIntent() still returns the old intent.
        openFeelingFlow(intent)
    }

    /** The feeling button opens home with the feeling extra; home is already shown, so it opens the flow. */
    override fun openActivity(intent: Intent, afterFeelingSent: () -> Unit) {
        // Stored before opening, so the dialog's completion calls this latest callback.
        this.afterFeelingSent = afterFeelingSent
        openFeelingFlow(intent)
    }

    /** Home opened with the feeling extra shows the feeling dialogs (FeelingDialogManager's three steps). */
    private fun openFeelingFlow(intent: Intent) {
        // The extra defaults to false, so intents without it never open the dialogs.
        if (intent.getBooleanExtra(EXTRA_FEELING, false)) {
            // The lambda reads afterFeelingSent when the feeling is sent, not when the manager is
            // built, so a later openActivity changes what runs.
            FeelingDialogManager(supportFragmentManager) { afterFeelingSent() }.showMainDialog()
        }
    }

    @Composable
    private fun HomeNavigationMenu() {
        // The cast to Processed yields null for Idle, Processing and Error, so the bar stays
        // hidden in those states.
        val components = (viewModel.uiState.collectAsState().value as? UiState.Processed)?.data
        val menu = (viewModel.drawerMenuState.collectAsState().value as? UiState.Processed)?.data
        // remember, not rememberSaveable: the highlighted item returns to HOME when the activity
        // is recreated, even if another tab's fragment is restored.
        var selected by remember { mutableStateOf(ActionType.HOME) }
        // Returns before drawing anything, so a home that is neither pro nor lite never shows the
        // bar.
        if (components == null || menu == null || !(components.isPro || components.isLite)) return

        NavigationBar {
            // Entries that are not MenuItem are skipped.
            menu.items.filterIsInstance<MenuItem>().forEach { item ->
                NavigationBarItem(
                    selected = item.action.actionType == selected,
                    onClick = {
                        selected = item.action.actionType
                        menuRouter.navigate(this@SyvoNixActivity, item.action, ::showFragment)
                    },
                    icon = { Icon(painterResource(item.image), contentDescription = null) },
                    label = { Text(item.title) },
                )
            }
        }
    }

    /** Shows a menu entry's fragment; the one already shown hears that its entry was chosen again. */
    private fun showFragment(fragment: Fragment) {
        // Reading the lazy property creates the payment view model, with its parameters, before
        // DonationsFragment looks it up in the activity.
        if (fragment is DonationsFragment) paymentViewModel
        val shown = supportFragmentManager.findFragmentById(ViewIds.home_fragment_container)
        // An identity comparison: only when the router hands back the very instance already shown
        // does that fragment get onNavigationSelected instead of being replaced.
        if (shown === fragment) {
            (shown as? HomeNavigationFragment)?.onNavigationSelected()
            return
        }
        // No back stack entry is added, so back does not walk through previously chosen tabs.
        supportFragmentManager.beginTransaction()
            .replace(ViewIds.home_fragment_container, fragment)
            .commit()
    }

    /**
     * HomeActionRouter's SHARE and CELL_FINDER handlers cast the context they get to their callback;
     * the tabs (HomeFragment, ProfileFragment) execute actions with this activity as context and
     * implement the callbacks, so the shown tab answers.
     */
    override fun openShareSheet() {
        (supportFragmentManager.findFragmentById(ViewIds.home_fragment_container) as? ShareActionHandler.ShareCallback)?.openShareSheet()
    }

    /**
     * If the shown fragment does not implement the callback, the request is dropped.
     */
    override fun showCellFinder() {
        (supportFragmentManager.findFragmentById(ViewIds.home_fragment_container) as? CellFinderActionHandler.CellFinderCallback)?.showCellFinder()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // The shown home fragment may take the back press (e.g. to close its own inner screen).
        val shown = supportFragmentManager.findFragmentById(ViewIds.home_fragment_container)
        // Only an explicit true stops the press; a fragment without the interface, or one
        // returning false, lets the activity handle it.
        if ((shown as? HomeNavigationFragment)?.consumeBackPress() == true) return
        super.onBackPressed()
    }

    /**
     * A fragment shown in the home container: it gives its toolbar and title, pads its content by the
     * navigation's height, hears when its menu entry is chosen again, and may consume the back press.
     */
    interface HomeNavigationFragment {
        /**
         * Defaults to null for fragments that have no title of their own.
         */
        fun getTitleText(): String? = null

        fun getToolbar(): Toolbar? = null

        fun setNavigationHeight(height: Int)

        fun onNavigationSelected()

        fun consumeBackPress(): Boolean
    }

    companion object {
        /** The extra FeelingButton's openHomeWithFeeling puts on the home intent. */
        const val EXTRA_FEELING = "br.com.velrerix.presentation.feeling.bundle_feeling_notification"

        @JvmStatic
        fun start(activity: Activity) {
            // A plain start that adds home on top of the caller's task.
            activity.startActivity(Intent(activity, SyvoNixActivity::class.java))
        }

        /**
         * Opens home as the only screen of a new task (after sign-up or sign-in changes the user).
         */
        @JvmStatic
        fun restartHomeTask(activity: Activity) {
            // NEW_TASK together with CLEAR_TASK finishes every activity already in the task, so
            // back from home cannot return to the screens opened before it.
            activity.startActivity(
                Intent(activity, SyvoNixActivity::class.java)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK),
            )
        }
    }
}
