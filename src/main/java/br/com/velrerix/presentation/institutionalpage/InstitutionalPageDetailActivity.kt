/*
 * Shows one institutional page, chosen by a numeric id passed as a string extra under
 * ActionArgType.ID. onCreate sets the toolbar and a first title. If the id parses, it asks
 * InstitutionalPageViewModel to load that page and collects its stateFlow; if not, it only shows
 * an error message. A Processed state replaces the title with the page title when that title is
 * not blank, and it adds InstitutionalPageFragment into content_fragment. An Error state shows the
 * same error message.
 */
package br.com.velrerix.presentation.institutionalpage

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import binding.delegate.ViewBindings.activityBinding
import br.com.velrerix.R
import br.com.velrerix.common.extension.showMessage
import app.databinding.FragmentContainerBinding8
import br.com.velrerix.domain.model.home.action.ActionArgType
import br.com.velrerix.presentation.base.activity.BaseActivity
import br.com.velrerix.presentation.base.extensions.addFragment
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.search.state.UiState

class InstitutionalPageDetailActivity : BaseActivity() {
    private val binding: FragmentContainerBinding8 by activityBinding(R.layout.base_layout)
    private val viewModel by viewModel<InstitutionalPageViewModel>()

    /**
     * Null when the extra is missing or is not a decimal Long: for example, "42" gives 42 and
     * "abc" gives null.
     */
    private fun getPageId(): Long? {
        return intent.getStringExtra(ActionArgType.ID.toString())?.toLongOrNull()
    }

    private fun observePageState() {
        lifecycleScope.launch {
            viewModel.stateFlow.collect { state ->
                when (state) {
                    is UiState.Processed -> {
                        val menuItem = state.data
                        updateTitle(menuItem.page?.title)

                        // This runs on every Processed emission, but a fragment is added only
                        // when none with this tag is present, such as one restored after
                        // recreation.
                        if (supportFragmentManager.findFragmentByTag("InstitutionalPageFragment") == null) {
                            addFragment(
                                R.id.content_fragment,
                                InstitutionalPageFragment.newInstance(menuItem, 0),
                                "InstitutionalPageFragment"
                            )
                        }
                    }
                    is UiState.Error -> {
                        showMessage(getString(R.string.institutional_page_detail_error))
                    }
                    else -> { /* Do nothing */ }
                }
            }
        }
    }

    private fun updateTitle(title: String?) {
        // Null, empty or whitespace-only titles are skipped, so the title set in onCreate stays.
        if (title?.isNotBlank() == true) {
            setTitle(title)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setToolbar(binding.includedLayout.toolbar)

        // The EXTRA_TITLE extra takes precedence over the option_page default. This title stays
        // unless a non-blank page title replaces it later.
        val title = intent?.getStringExtra("EXTRA_TITLE") ?: getString(R.string.option_page)
        setTitle(title)

        // Loading starts before collection begins, but stateFlow keeps its latest value, so the
        // collector still receives the current state. States that follow each other quickly may be
        // skipped.
        getPageId()?.let { pageId ->
            viewModel.loadPage(pageId)
            observePageState()
        } ?: run {
            showMessage(getString(R.string.institutional_page_detail_error))
        }
    }
}
