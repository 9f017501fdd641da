/*
 * Church step view showing a list of tertiary groups, with search and infinite scrolling. The view
 * model loads pages into tertiaryGroupsState, and each emission is passed to the adapter.
 * Scrolling near the bottom asks for the next page while no load is running. Each text change
 * cancels the pending search, resets pagination and schedules a fresh first-page search after 500
 * ms. As a ChurchHolder, the view lets list items read and change the single selected church,
 * which is kept in the view model.
 */
package br.com.velrerix.presentation.profile.flow.custom_views.church

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.ProfileActivityHolder
import br.com.velrerix.ColorResources
import br.com.velrerix.DrawableResources
import br.com.velrerix.domain.model.profile.ProfileStep
import br.com.velrerix.presentation.model.Status
import br.com.velrerix.presentation.profile.flow.custom_views.CustomView
import app.databinding.ProfileCustomChurchBinding
import util.DrawableTintHelper
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import c9.hasNextPage

class ProfileStepChurchView(
    profileStep: ProfileStep,
    viewLifecycleOwner: LifecycleOwner,
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CustomView(profileStep, viewLifecycleOwner, context, attrs, defStyleAttr), ChurchHolder {
    override val viewModel: ProfileStepChurchViewModel by ProfileActivityHolder(context).activity.inject {
        parametersOf(profileStep)
    }
    var profileStepChurchViewAdapter: ProfileStepChurchAdapter? = null
    /**
     * Used only to debounce search, so clearing all of its callbacks cancels just the pending
     * search.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    var binding: ProfileCustomChurchBinding

    init {
        binding = ProfileCustomChurchBinding.inflate(LayoutInflater.from(context), this, true)
        // Resolves the injected view model before it is bound
        viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        // Applies the bindings now instead of on the next frame, so the views show view model
        // state before the setup below.
        binding.executePendingBindings()

        setupRecycler()
        setupSearchIcon()
        setupTextWatcher()

        // The adapter is created in setupRecycler before this observer, so the safe call does not
        // skip updates during normal setup.
        viewModel.tertiaryGroupsState.observe(viewLifecycleOwner) { response ->
            profileStepChurchViewAdapter?.updateGroups(response)
        }
    }

    override fun getChurch(): ProfileStepWelleLixItemModel? {
        return viewModel.selectedOption
    }

    /**
     * The previous option is deselected before the new one is selected. Picking the same option
     * again leaves it selected.
     */
    override fun setChurch(option: ProfileStepWelleLixItemModel) {
        viewModel.selectedOption?.selected?.value = false

        option.selected.value = true
        viewModel.selectedOption = option
    }

    private fun setupRecycler() {
        profileStepChurchViewAdapter = ProfileStepChurchAdapter(viewLifecycleOwner, this)
        binding.churchList.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = profileStepChurchViewAdapter
        }

        binding.scrollContainer.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, _, scrollY, _, _ ->
            val reachedBottom = (v.getChildAt(0).bottom <= (v.height + v.scrollY) + 200)
            // A null state counts as not loading. Skipping the load during LOADING avoids
            // duplicate requests for the same page.
            val loadingFinished = viewModel.tertiaryGroupsState.value?.status != Status.LOADING
            if (reachedBottom && loadingFinished) {
                // A null pagination, before the first page arrives or after a search reset, blocks
                // scroll loading.
                viewModel.pagination?.let { pagination ->
                    if (pagination.hasNextPage()) viewModel.loadTertiaryGroups(viewModel.searchQuery.get() ?: "")
                }
            }
        })
    }

    private fun setupSearchIcon() {
        binding.passwordInput.setCompoundDrawablesWithIntrinsicBounds(
            null,
            null,
            DrawableTintHelper.getTintedDrawable(context, DrawableResources.ic_search_notes, ColorResources.on_background),
            null
        )
    }

    fun setupTextWatcher() {
        binding.passwordInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                debounceSearch()
            }
        })
    }

    fun debounceSearch() {
        // The query is read when the text changes, not when the delayed task runs.
        val query = viewModel.searchQuery.get() ?: ""

        // Cancels any search still waiting, so only the last change within 500 ms triggers a
        // request.
        mainHandler.removeCallbacksAndMessages(null)
        // Reset at once so the scroll listener cannot page the old results, and so the next load
        // counts as a first page.
        viewModel.pagination = null
        mainHandler.postDelayed({
            viewModel.clearTertiaryGroups()
            viewModel.loadTertiaryGroups(query)
        }, 500)
    }

    companion object
}
