/*
 * Checks the home shell at two levels. homeLayoutAndMenusLoad takes HomeViewModel straight from
 * Koin and waits on its StateFlows through awaitProcessed. The other tests build SyvoNixActivity
 * and either call action handlers directly or click Compose semantics nodes. drawerPhotoIsUploaded
 * reads nodes from every window, popups included, by fetching the root views from
 * WindowManagerGlobal through reflection. The backend starts in @Before and stops in @After, and
 * @After also stops Koin and unpauses the choreographer.
 */
package br.com.velrerix

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.widget.Button
import com.yalantis.ucrop.UCropActivity
import analytics.UserSession
import android.Manifest
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties.PaneTitle
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import br.com.velrerix.domain.usecase.home.menu.GetHomeComponentsUseCase
import br.com.velrerix.models.BasicUserPerson
import br.com.velrerix.models.WelleLix
import com.google.gson.Gson
import data.MenuRepository
import java.io.File
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowChoreographer
import android.os.Looper
import app.search.state.UiState
import br.com.velrerix.domain.model.home.action.ActionType
import br.com.velrerix.domain.model.home.menu.HomeComponents
import br.com.velrerix.domain.model.home.menu.HomeMenuComponents
import br.com.velrerix.domain.model.home.menu.HomeType
import br.com.velrerix.domain.model.home.menu.Menu
import br.com.velrerix.presentation.home.HomeViewModel
import home.menu.MenuItem
import java.time.Duration
import kotlinx.coroutines.flow.StateFlow
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import android.widget.TextView
import app.home.action.HomeAction
import app.home.action.HomeActionRouter
import app.home.action.UnknownShortcutActionHandler
import br.com.velrerix.presentation.reading.CalmeVikListActivity
import br.com.velrerix.presentation.home.pro.SyvoNixActivity
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendServer
import stubs.backend.Store

/**
 * The home shell (HomeFragment waits for its Compose sections): HomeViewModel reads the
 * church's home layout and menus through the menu use cases, MenuRepositoryImpl and the app's
 * resources, with titles and icons resolved from resource names; a shortcut of a kind the app does
 * not know opens the notification dialog that asks to update the app; the readings action opens the
 * reading-plan list through HomeActionRouter; the share action reaches the shown tab (HomeFragment),
 * which asks the backend for the app's link and opens the share sheet. A starter church's drawer
 * (the layout a starter build's resources give, put in here through Koin): its header shows the
 * signed-in member and the church, its photo button opens the picture sheet and the gallery, and
 * the picture's upload changes the member's photo.
 */
@RunWith(RobolectricTestRunner::class)
class HomeShellTest {
    private lateinit var backend: BackendServer

    @Before
    fun startBackend() {
        backend = StartRun.startBackend()
    }

    @After
    fun stop() {
        backend.stop()
        stopKoin()
        // Undoes the pause that drawerPhotoIsUploaded sets, even when that test fails before it
        // can close its screen.
        ShadowChoreographer.setPaused(false)
    }

    /**
     * Collects every Compose root under a view and lays each one out first, so its semantics match
     * the current state; plain views add nothing.
     */
    private fun roots(view: View): List<SemanticsNode> = when (view) {
        is ViewRootForTest -> listOf(view.also { it.measureAndLayoutForTest() }.semanticsOwner.unmergedRootSemanticsNode)
        is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Loops for at most 200 passes of 100 ms looper time. Each pass pushes snapshot changes,
     * advances the main looper and sleeps 20 ms of real time; the failure message lists the
     * backend requests.
     */
    private fun awaitUntil(done: () -> Boolean) {
        val looper = shadowOf(Looper.getMainLooper())
        var waited = Duration.ZERO
        while (!done() && waited < Duration.ofSeconds(20)) {
            Snapshot.sendApplyNotifications()
            looper.idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
            waited += Duration.ofMillis(100)
        }
        assertTrue("${backend.requests()}", done())
    }

    /**
     * Waits until the flow holds Processed or Error and returns the Processed data; an Error fails
     * the test with the state in the message.
     */
    private fun <T> awaitProcessed(state: StateFlow<UiState<T>>): T {
        runLooperUntil { state.value is UiState.Processed<*> || state.value is UiState.Error<*> }
        assertTrue("state: ${state.value}", state.value is UiState.Processed<*>)
        // The type argument is erased at run time, so the data is cast to whatever T the caller
        // declares.
        return (state.value as UiState.Processed<T>).data
    }

    @Test
    fun homeLayoutAndMenusLoad() {
        // Taken from Koin without any activity; the waits below only watch its flows.
        val home = GlobalContext.get().get<HomeViewModel>()

        val components: HomeComponents = awaitProcessed(home.uiState)
        assertEquals(HomeType.PRO, components.type)
        // SHORTCUTS comes first in the pro layout.
        assertEquals(HomeMenuComponents.SHORTCUTS, components.items.first())

        val starter: Menu = awaitProcessed(home.starterMenuState)
        val bible = starter.items.first() as MenuItem
        assertEquals(ActionType.BIBLE, bible.action.actionType)
        assertEquals("Bible", bible.title)
        // The icon is a drawable id looked up from the menu item's resource name.
        assertEquals(R.drawable.ic_menu_bible, bible.image)

        // Only the drawer menu is requested by a call; the layout and the starter menu are awaited
        // without one.
        home.loadDrawerMenu()
        val drawer: Menu = awaitProcessed(home.drawerMenuState)
        assertEquals(ActionType.HOME, (drawer.items.first() as MenuItem).action.actionType)
        // The loaded drawer must also appear in the combined homeUI state.
        assertEquals(drawer, home.homeUI.value.drawerMenu)
    }

    @Test
    fun unknownShortcutAsksToUpdateTheApp() {
        val home = Robolectric.buildActivity(SyvoNixActivity::class.java).setup().get()

        // The handler is launched directly with the home, an empty list and null, without going
        // through a shortcut tap.
        UnknownShortcutActionHandler().launch(home, emptyList(), null)
        // Runs the main looper so the dialog's show is processed before it is checked.
        shadowOf(Looper.getMainLooper()).idle()

        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        // The title view is looked up by id inside the dialog's own layout.
        val title = dialog.findViewById<TextView>(ViewIds.notification_detail_title)
        assertEquals(home.getString(R.string.shortcuts_unknown_dialog_title), title.text.toString())
    }

    @Test
    fun shareActionSharesTheAppFromTheShownTab() {
        val home = Robolectric.buildActivity(SyvoNixActivity::class.java).setup().get()

        // The router gets the activity; the tab must then ask the backend for a link before the
        // chooser is started.
        HomeActionRouter().execute(HomeAction(ActionType.SHARE), home)

        // (The home also asks for the notification permission; that request is passed over.)
        val looper = shadowOf(Looper.getMainLooper())
        var waited = Duration.ZERO
        var shared = false
        // Each pass advances the looper 100 ms and then drains every queued start, the permission
        // request included, looking for a chooser; generateSequence stops at the first null.
        while (!shared && waited < Duration.ofSeconds(20)) {
            looper.idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
            waited += Duration.ofMillis(100)
            shared = generateSequence { shadowOf(home).nextStartedActivity }.any { it.action == Intent.ACTION_CHOOSER }
        }
        assertTrue("${backend.requests()}", shared)
        // The link request must have been a POST to share_content.
        assertTrue(backend.requests().any { it.startsWith("POST /api/v1/share_content/") })
    }

    @Test
    @Suppress("UNCHECKED_CAST")
    fun drawerPhotoIsUploaded() {
        // Frames only as the clock moves: the sheet's popup asks for a frame on every frame.
        ShadowChoreographer.setPaused(true)
        // A starter church's home (its layout comes with the app's build) has the drawer with the member's photo.
        loadKoinModules(module { single { GetHomeComponentsUseCase(object : MenuRepository by get<MenuRepository>() {
            // Replaces the use case so the home gets a starter layout made only of shortcuts.
            // Every other repository call is delegated to the MenuRepository already in Koin.
            override fun getHomeComponents() = HomeComponents(HomeType.STARTER, listOf(HomeMenuComponents.SHORTCUTS)) }) } })
        // The stored member gives the header its name and e-mail, and tertiary group 1 gives the
        // church, both read from the store's public views.
        val member = backend.store().findBy("users", "email", "member@church.example")
        UserSession.getInstance().setToken(backend.store().signIn(member))
        UserSession.getInstance().setUser(Gson().fromJson(Store.publicView(member), BasicUserPerson::class.java))
        UserSession.getInstance().setWelleLix(Gson().fromJson(Store.publicView(backend.store().find("tertiary_groups", 1)), WelleLix::class.java))
        // Granted before the home starts, so the permission request made by the photo button is
        // answered without a prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        // The controller is kept so the screen can be paused, stopped and destroyed at the end.
        val screen = Robolectric.buildActivity(SyvoNixActivity::class.java).setup()
        val home = screen.get()
        // Reads every root view the window manager holds, including the picture sheet's popup
        // window. It then flattens each Compose root's semantics, and it is read again on every
        // call.
        val all = { (Class.forName("android.view.WindowManagerGlobal").let { it.getDeclaredField("mViews").apply { isAccessible = true }
            .get(it.getMethod("getInstance").invoke(null)) } as List<View>).flatMap { roots(it) }.flatMap { nodes(it) } }
        fun SemanticsNode.click() = config[SemanticsActions.OnClick].action!!.invoke()
        // A node counts as clickable only when it has an OnClick action.
        val clickable = { node: SemanticsNode -> node.config.getOrNull(SemanticsActions.OnClick) != null }

        // The drawer's header shows the signed-in member, their e-mail and the church; its photo button asks for the
        // image permission and opens the picture sheet; its gallery item opens the gallery.
        awaitUntil { all().any { PaneTitle in it.config } }
        // The node with a PaneTitle is the drawer, and its texts make up the header.
        val header = texts(all().first { PaneTitle in it.config })
        assertTrue("$header", header.containsAll(listOf("Ana Souza", "member@church.example", "Example Community Church - Downtown")))
        // The photo button is the drawer's clickable node with no text of its own.
        nodes(all().first { PaneTitle in it.config }).first { clickable(it) && texts(it).isEmpty() }.click()
        awaitUntil { all().any { clickable(it) && "Select photo" in texts(it) } }
        all().first { clickable(it) && "Select photo" in texts(it) }.click()
        // The gallery intent is started for a result, so it is read from the for-result queue.
        val gallery = shadowOf(home).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.action)

        // The picked picture opens the crop screen; its Done hands the square to the home's view model, which uploads
        // it as the member's photo, and the drawer shows the backend's new photo.
        val picked = File(home.cacheDir, "picked.png")
        // A 40×20 PNG in the cache dir: wider than it is tall, so the crop must change its shape.
        picked.outputStream().use { Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // Hands the home the gallery's answer, with the file's URI as its data.
        shadowOf(home).receiveResult(gallery, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        // The picked file makes the home start the crop screen, also for a result.
        val cropRequest = shadowOf(home).nextStartedActivityForResult.intent
        val crop = Robolectric.buildActivity(UCropActivity::class.java, cropRequest).setup().get()
        // Walks the crop screen breadth-first: each step yields the next level of children, and
        // ifEmpty ends the walk. It clicks the first Button whose text is the platform's OK
        // string.
        crop.findViewById<ViewGroup>(android.R.id.content).let { content ->
            generateSequence(listOf<View>(content)) { views -> views.filterIsInstance<ViewGroup>().flatMap { g -> (0 until g.childCount).map { g.getChildAt(it) } }.ifEmpty { null } }
                .flatten().filterIsInstance<Button>().first { it.text == crop.getString(android.R.string.ok) }.performClick()
        }
        // The crop screen's result code and intent go back to the home as its answer to the crop
        // request.
        shadowOf(home).receiveResult(cropRequest, shadowOf(crop).resultCode, shadowOf(crop).resultIntent)
        // ViewModelProvider scoped to the home returns the same HomeViewModel instance the
        // activity uses.
        val viewModel = ViewModelProvider(home)[HomeViewModel::class.java]
        awaitUntil { viewModel.homeUI.value.userPhoto.isNotEmpty() }
        // The view model must show exactly the photo the backend stored for the member.
        assertEquals(backend.store().find("users", member.get("id").asLong).get("photo").asString, viewModel.homeUI.value.userPhoto)
        // Closed, so that its sheet's popup, which asks for a frame on every frame, goes with it.
        screen.pause().stop().destroy()
    }

    @Test
    fun readingsActionOpensTheReadingPlanList() {
        val home = Robolectric.buildActivity(SyvoNixActivity::class.java).setup().get()

        // The reading-plan list starts immediately, so it is read without any looper wait.
        HomeActionRouter().execute(HomeAction(ActionType.READINGS), home)

        val started = shadowOf(home).nextStartedActivity
        assertEquals(CalmeVikListActivity::class.java.name, started.component?.className)
    }
}
