/*
 * Shows the small-group screen in Compose below a toolbar that is built in code rather than
 * inflated. onCreateView builds the toolbar and a vertical LinearLayout holding it above a
 * ComposeView, whose content wraps IxraDorScreen in AppTheme; onViewCreated then makes that
 * toolbar the action bar. IxraDorScreen keeps a remembered visibility flag that starts false and
 * is set true by a callback handed to runWhenReady, so IxraDorMainScreen appears only after that
 * callback runs. The navigation height is kept as a plain field and read as bottom padding
 * whenever the screen composes.
 */
package br.com.velrerix.presentation.home.pro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import br.com.velrerix.StringResources
import br.com.velrerix.presentation.base.extensions.runWhenReady
import br.com.velrerix.presentation.smallgroup.screen.IxraDorMainScreen
import app.compose.AppTheme

class SyvoNixIxraDorFragment :
    Fragment(),
    SyvoNixActivity.HomeNavigationFragment {
    companion object {
        fun newInstance(): SyvoNixIxraDorFragment = SyvoNixIxraDorFragment()
    }

    /**
     * Null until setNavigationHeight runs, which composes as 0 dp; a stored 56 gives 56.dp of
     * bottom padding.
     */
    private var bottomPadding: Int? = null

    /**
     * Made with the view and shown above the groups screen; every call gets this one.
     */
    private lateinit var toolbar: Toolbar

    @Composable
    private fun IxraDorRoot() {
        AppTheme {
            IxraDorScreen()
        }
    }

    @Composable
    private fun IxraDorScreen() {
        // remember keeps the flag across recompositions, but it starts false again whenever the
        // ComposeView is recreated.
        val isIxraDorShowing = remember { mutableStateOf(false) }

        // Called on every recomposition; setting the flag to true once it already holds true does
        // not trigger another recomposition.
        requireActivity().runWhenReady {
            showSheet(isIxraDorShowing)
        }

        // the screen stays hidden until the activity callback has run
        if (isSheetVisible(isIxraDorShowing)) {
            IxraDorMainScreen(
                modifier = Modifier.padding(bottom = (bottomPadding ?: 0).dp)
            )
        }
    }

    private fun isSheetVisible(state: MutableState<Boolean>) = state.value

    private fun setSheetVisible(state: MutableState<Boolean>, value: Boolean) {
        state.value = value
    }

    private fun showSheet(state: MutableState<Boolean>) {
        setSheetVisible(state, true)
    }

    override fun consumeBackPress(): Boolean = false

    /**
     * Uses requireContext, so it throws if called while the fragment is detached.
     */
    override fun getTitleText(): String = requireContext().getString(StringResources.option_group)

    override fun getToolbar(): Toolbar = toolbar

    override fun onNavigationSelected() {
        // nothing to do
    }

    override fun setNavigationHeight(height: Int) {
        bottomPadding = height
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Must exist before onViewCreated, because setupToolbar reads it through getToolbar.
        toolbar = Toolbar(requireContext(), null, 0)
        return LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL
            addView(toolbar)
            addView(ComposeView(requireContext()).apply {
                setContent {
                    IxraDorRoot()
                }
            })
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar()
    }

    private fun setupToolbar() {
        // setup toolbar
        (requireActivity() as AppCompatActivity).run {
            setSupportActionBar(getToolbar())
        }

        // apply the title for toolbar
        requireActivity().title = getTitleText()
    }
}
