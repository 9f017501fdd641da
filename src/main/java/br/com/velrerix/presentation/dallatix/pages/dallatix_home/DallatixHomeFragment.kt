/*
 * Builds a home screen that hosts a fixed set of section fragments plus one series-list fragment
 * per fetched category, with a row of category buttons that picks which category container is
 * shown. onViewCreated wires things in order: it attaches listeners to the section fragments,
 * places them, seeds the "all" button and then observes the view model so that mapped categories
 * add buttons and containers. When onItemSelected is called with a child list, the child's status
 * is observed, and success or empty responses call onRetryAttempt on the home view model while
 * errors call showError. Pull to refresh and onRetryClick reload children and categories, and the
 * containers list is shared state emptied by clearSections.
 */
package br.com.velrerix.presentation.dallatix.pages.dallatix_home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import br.com.velrerix.presentation.base.components.CategoryType
import br.com.velrerix.MenuIds
import br.com.velrerix.Strings
import br.com.velrerix.ViewIds
import br.com.velrerix.domain.model.dallatix.DallatixCategory
import br.com.velrerix.presentation.base.components.CategoryButtonViewDownloads
import br.com.velrerix.presentation.base.extensions.hide
import br.com.velrerix.presentation.base.extensions.show
import br.com.velrerix.presentation.home.pro.SyvoNixActivity
import br.com.velrerix.presentation.model.Status
import br.com.velrerix.presentation.dallatix.fragments.dallatix_series_highlighted_list.ObvoTroHighlightedListFragment
import br.com.velrerix.presentation.dallatix.fragments.dallatix_series_list.ObvoTroListFragment
import br.com.velrerix.presentation.dallatix.fragments.dallatix_series_list.ObvoTroListParams
import br.com.velrerix.presentation.dallatix.fragments.dallatix_series_list.ObvoTroListType
import br.com.velrerix.presentation.dallatix.pages.search.ObvoTroSearchActivity
import app.databinding.DallatixHomeFragmentBinding
import app.model.Response2
import app.ui.statusbar.StatusBarFragment
import analytics.AnalyticsEvent
import c9.PagedList
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Main UI Class for Dallatix Home Page
 */
class DallatixHomeFragment : StatusBarFragment(), DallatixHomeArgs, SyvoNixActivity.HomeNavigationFragment,
    DallatixHomeListener {

    /**
     * Read from the arguments on every access; requireArguments throws when no bundle was set, so
     * instances must come from newInstance.
     */
    private val homeAsUpEnabled get() = requireArguments().getBoolean(HOME_AS_UP_ENABLED_EXTRA)

    /**
     * Assigned in onCreateView; any access before that throws.
     */
    private lateinit var binding: DallatixHomeFragmentBinding

    /**
     * Koin creates this lazily on first access and passes this fragment as a definition parameter.
     */
    private val viewModel by viewModel<DallatixHomeViewModel> {
        parametersOf(this)
    }

    /**
     * Created once per fragment instance, so the same child fragments are reused when the view is
     * recreated, and listener, refresh and retry code act on these instances.
     */
    private val sections = DallatixHomeSection.defaultSections()

    /**
     * One container per added category, each tagged with its category id for filtering.
     */
    private val containers = mutableListOf<FragmentContainerView>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu is not called and the search item never appears.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DallatixHomeFragmentBinding.inflate(inflater).apply {
            // Binding to the view lifecycle stops LiveData binding expressions from updating after
            // the view is destroyed.
            lifecycleOwner = viewLifecycleOwner
            setViewModel(this@DallatixHomeFragment.viewModel)
        }

        return binding.root
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)

        inflater.inflate(MenuIds.menu_dallatix_search, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            ViewIds.dallatix_series_search -> {
                // Returning true marks the click as handled.
                ObvoTroSearchActivity.launch(requireActivity())
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Listeners are attached before the fragments are placed, and the "all" button is set
        // before observeCategories can deliver fetched categories.
        this.attachParentListeners()
        this.addSectionFragments()

        this.setupAllCategoryButton()

        this.observeCategories()
        this.observeHomeStatus()
        this.setupFilterListener()
        this.setupToolbar()
        this.setupRefresh()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from the search activity logs another screen view.
        trackScreenView()
    }

    private fun trackScreenView() {
        AnalyticsEvent().apply {
            putString("screen_name", "dallatix_home")
        }.logEvent(
            requireContext(),
            "screen_view"
        )
    }

    /**
     * Attach this fragment as the home listener of each section fragment
     */
    private fun attachParentListeners() {
        // Only the two list types take the listener; any other fragment type is skipped.
        sections.forEach { section ->
            when (val fragment = section.fragment) {
                is ObvoTroHighlightedListFragment -> fragment.setHomeListener(this)
                is ObvoTroListFragment -> fragment.setHomeListener(this)
            }
        }
    }

    /**
     * Each call adds a new observer tied to this view's lifecycle, so the observers end when the
     * view is destroyed, but a repeated call for the same child adds another one.
     */
    override fun onItemSelected(fragment: Any) {
        when (fragment) {
            is ObvoTroListFragment -> {
                fragment.viewModel.obvoTroResponse.observe(viewLifecycleOwner) { onSeriesListStatusChanged(it) }
            }
            is ObvoTroHighlightedListFragment -> {
                fragment.seriesViewModel.state.observe(viewLifecycleOwner) { onHighlightedStatusChanged(it) }
            }
            else -> { /* not implemented*/ }
        }
    }

    /**
     * SUCCESS and EMPTY_RESPONSE count as a recovered load and ERROR shows the error; LOADING and
     * other statuses do nothing.
     */
    private fun onHighlightedStatusChanged(response: Response2<*>) {
        when (response.status) {
            Status.SUCCESS,
            Status.EMPTY_RESPONSE -> {
                viewModel.onRetryAttempt()
            }
            Status.ERROR -> {
                viewModel.showError()
            }
            else -> {}
        }
    }

    /**
     * Same status mapping as the highlighted list, applied to the plain list's response type.
     */
    private fun onSeriesListStatusChanged(response: app.model.Response) {
        when (response.status) {
            Status.SUCCESS,
            Status.EMPTY_RESPONSE -> {
                viewModel.onRetryAttempt()
            }
            Status.ERROR -> {
                viewModel.showError()
            }
            else -> {}
        }
    }

    /**
     * Attach listener to observe the categories status
     */
    private fun observeHomeStatus() {
        // Category loading uses the same status mapping as the child lists.
        viewModel.categories.observe(viewLifecycleOwner) { response ->
            when (response.status) {
                Status.LOADING -> {
                    /* ignore this state */
                }
                Status.SUCCESS,
                Status.EMPTY_RESPONSE -> {
                    viewModel.onRetryAttempt()
                }
                Status.ERROR -> {
                    viewModel.showError()
                }
                else -> {}
            }
        }
    }

    /**
     * Builds a CATEGORY-type list that is limited to the given category.
     */
    private fun createSeriesFragment(category: DallatixCategory): Fragment {
        return ObvoTroListFragment.newInstance(
                ObvoTroListParams(
                ObvoTroListType.CATEGORY,
                category
            )
        )
    }

    private fun updateCategoryButtons(categories: PagedList<DallatixCategory>) {
        binding.categoryButtons.setCategories(
            categories.items.map { category ->
                CategoryType(category.id?.toLong() ?: 0L, category.title)
            }
        )
    }

    private fun observeCategories() {
        // Null emissions are skipped; each non-null one appends new containers, so a reload
        // depends on reloadContent emptying the list first.
        viewModel.mappedCategories.observe(viewLifecycleOwner) { mappedCategories ->
            if (mappedCategories != null) {
                updateCategoryButtons(mappedCategories)
                addCategoryFragments(mappedCategories)
            }
        }
    }

    /**
     * Setup All Category Button
     */
    private fun setupAllCategoryButton() {
        // Id 0 serves as the "all" marker that setupFilterListener checks.
        binding.categoryButtons.setCategories(
            listOf(CategoryType(0, null, Strings.news_list_filter_all))
        )
    }

    private fun setupFilterListener() {
        binding.categoryButtons.setOnClickListener { category ->
            if (category.id == 0L) {
                viewModel.pageIndex.value = 0
            } else {
                // For example, button id 7 shows the container tagged 7, hides all others and sets
                // pageIndex to 7, so pageIndex holds the category id rather than a list position.
                updateCategoryVisibility(category)
                viewModel.pageIndex.value = category.id.toInt()
            }
        }
    }

    private fun updateCategoryVisibility(categoryType: CategoryType) {
        containers.forEach { view ->
            if (view.tag == categoryType.id.toInt()) {
                view.show()
            } else {
                view.hide()
            }
        }
    }

    private fun addCategoryFragments(categories: PagedList<DallatixCategory>) {
        categories.items.forEach { category ->
            val view = createContainerView().apply {
                // The raw category id is stored as the tag and read back by
                // updateCategoryVisibility.
                tag = category.id
            }

            containers.add(view)
            addContainerView(view)
            // The new container must already be in the hierarchy before a fragment is placed into
            // its id.
            replaceFragment(view.id, createSeriesFragment(category))
        }
    }

    private fun addContainerView(view: FragmentContainerView) {
        binding.container.addView(view)
    }

    private fun createContainerView(): FragmentContainerView {
        return FragmentContainerView(requireContext()).apply {
            // Full width with wrapped height; the generated id gives replaceFragment a unique
            // target.
            this.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            this.id = ViewCompat.generateViewId()
        }
    }

    private fun addSectionFragments() {
        // Each section id must exist in the inflated layout for its fragment to be placed.
        sections.forEach { replaceFragment(it.id, it.fragment) }
    }

    private fun setupToolbar() {
        // The title is set before setSupportActionBar; the cast throws if the host is not an
        // AppCompatActivity.
        binding.sectionThree.toolbar.title = getString(Strings.dallatix_home_toolbar_title)
        (requireActivity() as AppCompatActivity).setSupportActionBar(binding.sectionThree.toolbar)
        (requireActivity() as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(homeAsUpEnabled)
    }

    private fun replaceFragment(id: Int, fragment: Fragment) {
        // Uses the activity's fragment manager, so the children belong to the activity; commit is
        // scheduled and does not run immediately.
        requireActivity()
            .supportFragmentManager
            .beginTransaction()
            .replace(id, fragment)
            .commit()
    }

    private fun setupRefresh() {
        // Reloads categories and makes every section retry whatever its state, then hides the
        // spinner at once without waiting for loads to finish.
        binding.refreshLayout.setOnRefreshListener {
            reloadContent()

            sections.forEach { section ->
                when (val fragment = section.fragment) {
                    is ObvoTroListFragment -> fragment.viewModel.onRetryClick()
                    is ObvoTroHighlightedListFragment -> fragment.seriesViewModel.onRetryClick()
                }
            }

            binding.refreshLayout.isRefreshing = false
        }
    }

    /**
     * Gives the host this screen's toolbar and title.
     */
    override fun getToolbar(): Toolbar =
        binding.sectionThree.toolbar

    override fun getTitleText(): String =
        getString(br.com.velrerix.Strings.option_dallatix)

    /**
     * Clear and load content
     */
    private fun reloadContent() {
        // Clearing comes first so that fetched categories fill an empty list and empty buttons,
        // with the "all" button added back first.
        clearSections()
        setupAllCategoryButton()
        this.viewModel.fetchCategories()
    }

    private fun clearSections() {
        // Removes the buttons and each container's child views, forgets the containers and resets
        // pageIndex to the "all" value 0.
        binding.categoryButtons.clearCategories()
        containers.forEach { view ->
            view.removeAllViews()
        }
        containers.clear()
        viewModel.pageIndex.value = 0
    }

    override fun onNavigationSelected() {
    }

    /**
     * Back presses are never consumed here.
     */
    override fun consumeBackPress(): Boolean {
        return false
    }

    override fun setNavigationHeight(height: Int) {
        // Only bottom padding is set, equal to the given height.
        binding.container.setPadding(0, 0, 0, height)
    }

    /**
     * Unlike refresh, this retries only the parts in ERROR; SMALL_GROUP_SELECTION lists also retry
     * when ixraDorResponse has failed, and categories are fetched again only when their own load
     * failed.
     */
    override fun onRetryClick() {
        sections.forEach { section ->
            when (val fragment = section.fragment) {
                is ObvoTroListFragment -> {
                    val viewModel = fragment.viewModel

                    when {
                        viewModel.obvoTroResponse.value?.status == Status.ERROR -> {
                            viewModel.onRetryClick()
                        }
                        viewModel.obvoTroListParams.type == ObvoTroListType.SMALL_GROUP_SELECTION &&
                                viewModel.ixraDorResponse.value?.status == Status.ERROR -> {
                            viewModel.onRetryClick()
                        }
                    }
                }
                is ObvoTroHighlightedListFragment -> {
                    val viewModel = fragment.seriesViewModel

                    if (viewModel.state.value?.status == Status.ERROR) {
                        viewModel.onRetryClick()
                    }
                }
            }
        }
        if (viewModel.categories.value?.status == Status.ERROR) {
            viewModel.fetchCategories()
        }
    }

    companion object {
        /**
         * Argument key for the up-button flag.
         */
        private const val HOME_AS_UP_ENABLED_EXTRA = "br.com.velrerix.presentation.dallatix.pages.dallatix_home.home_as_up_enabled"

        /**
         * A new instance of dallatix home fragment; the up flag is kept in its arguments, so an
         * instance the system recreates keeps it.
         */
        fun newInstance(homeAsUpEnabled: Boolean = false) = DallatixHomeFragment().apply {
            arguments = Bundle().apply { putBoolean(HOME_AS_UP_ENABLED_EXTRA, homeAsUpEnabled) }
        }
    }
}
