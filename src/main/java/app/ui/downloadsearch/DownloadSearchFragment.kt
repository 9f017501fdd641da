/*
 * Hosts a download list and a search-suggestions fragment under a toolbar search box, and sends
 * each typed or picked query to the list's view model. onCreateView reads an optional folder path
 * from the arguments. onViewCreated sets up the toolbar, the scroll listener and the menu, then
 * either adds a new list fragment or finds the one restored by the fragment manager. The list's
 * view model is bound to the layout only once the list is attached, and the query calls on
 * binding.viewModel are null-safe, so queries sent before then are skipped. Scrolling to the very
 * bottom asks the list to refresh, and collapsing the search item finishes the activity.
 */
package app.ui.downloadsearch

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.core.view.MenuHost
import androidx.core.view.MenuProvider
import androidx.core.widget.NestedScrollView
import analytics.AnalyticsEvent
import app.databinding.DownloadSearchFragmentBinding
import app.ui.statusbar.StatusBarFragment
import br.com.velrerix.R
import br.com.velrerix.domain.model.search.SearchType
import br.com.velrerix.presentation.download.fragments.download_list.DownloadListFragment
import br.com.velrerix.presentation.download.fragments.download_list.DownloadListFrom
import br.com.velrerix.presentation.download.fragments.download_list.DownloadListParams
import br.com.velrerix.presentation.download.fragments.download_list.DownloadListType
import br.com.velrerix.presentation.search.SearchArgs
import br.com.velrerix.presentation.search.SearchFragment
import br.com.velrerix.presentation.search.SearchResultListener
import org.apache.commons.lang.StringUtils
import search2.Search

class DownloadSearchFragment : StatusBarFragment(), SearchResultListener {

    private lateinit var binding: DownloadSearchFragmentBinding

    private var searchView: SearchView? = null
    private var listFragment: DownloadListFragment? = null
    private var folderPath: String? = null
    private val listParams = DownloadListParams(
        type = DownloadListType.SEARCH_LIST,
        from = DownloadListFrom.RECEIVE,
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = DownloadSearchFragmentBinding.inflate(inflater).apply {
            lifecycleOwner = viewLifecycleOwner
        }
        // folderPath stays null when there are no arguments or no such key, and is passed on
        // unchanged to every fetch.
        arguments?.let {
            folderPath = it.getString("DOWNLOAD_FOLDER_PATH", null)
        }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        trackScreenView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        setupScrollListener()
        setupMenu()
        // After a restore, the fragment manager has already re-created the list fragment in its
        // container, so it is looked up by container id rather than added a second time.
        if (savedInstanceState == null) {
            addDownloadList()
        } else {
            listFragment = requireActivity().supportFragmentManager
                .findFragmentById(R.id.download_search_download_list_fragment) as? DownloadListFragment
            attachListModel()
        }
        addSearchFragment()
    }

    private fun runSearch(q: String) {
        // The text is trimmed only for the fetch, while the loading flag tests the raw text, so a
        // query of "  " fetches "" but still sets loading to true.
        binding.viewModel?.fetchData(StringUtils.trim(q), folderPath = folderPath)
        binding.viewModel?.setLoading(q.isNotEmpty())
    }

    private fun trackScreenView() {
        AnalyticsEvent().apply {
            putString("screen_name", "download_search")
        }.logEvent(requireContext(), "screen_view")
    }

    private fun setSearchQuery(q: String) {
        searchView?.setQuery(q, false)
    }

    private fun addDownloadList() {
        // runOnCommit waits until the list fragment is added before asking it for its view model.
        listFragment = DownloadListFragment.newInstance(listParams).also {
            requireActivity().supportFragmentManager.beginTransaction()
                .add(R.id.download_search_download_list_fragment, it)
                .runOnCommit {
                    attachListModel()
                }
                .commit()
        }
    }

    private fun attachListModel() {
        binding.viewModel = listFragment?.getListViewModel()
    }

    private fun setupToolbar() {
        val activity = requireActivity() as AppCompatActivity
        activity.setSupportActionBar(binding.includedFooter.toolbar)
        (requireActivity() as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
        requireActivity().title = getString(R.string.download_home_toolbar_search_hint)
    }

    private fun setupScrollListener() {
        binding.scrollView.also { scrollView ->
            scrollView.viewTreeObserver.addOnScrollChangedListener {
                onScrollBottom(scrollView)
            }
        }
    }

    private fun onScrollBottom(scrollView: NestedScrollView) {
        // The distance between the last child's bottom edge and the visible bottom is computed: a
        // child bottom of 2000, a height of 800 and a scrollY of 1200 give 0 and trigger a
        // refresh. Only an exact 0 counts.
        val view = scrollView.getChildAt(scrollView.childCount - 1) as View
        val diff = (view.bottom - (scrollView.height + scrollView.scrollY))
        if (diff == 0) {
            listFragment?.refreshIfUnlocked()
        }
    }

    private fun setupSearchView(searchItem: MenuItem) {
        // This cast throws if the menu item's action view is not a SearchView.
        searchView = searchItem.actionView as SearchView

        searchView?.maxWidth = Integer.MAX_VALUE
        searchView?.queryHint = getString(R.string.download_home_toolbar_search_hint)
        searchView?.setIconifiedByDefault(true)

        searchItem.setOnActionExpandListener(object : MenuItem.OnActionExpandListener {
            override fun onMenuItemActionCollapse(item: MenuItem): Boolean {
                // Collapsing the search field closes the whole screen. Returning false tells the
                // menu item not to collapse.
                requireActivity().finish()
                return false
            }

            override fun onMenuItemActionExpand(item: MenuItem): Boolean {
                val searchView = item.actionView

                searchView?.requestFocus()

                val mgr =
                    requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?

                mgr?.showSoftInput(requireView(), InputMethodManager.SHOW_FORCED)
                return true // Return true to expand action view
            }
        })

        // The field is opened at once, so the user does not have to tap the search icon first.
        searchView?.onActionViewExpanded()

        searchView?.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextChange(newText: String): Boolean {
                // Each keystroke runs a search, while saving it to history goes through the
                // delayed call. A submit saves at once.
                runSearch(newText)
                binding.viewModel?.saveSearchAfterDelayTime(newText)
                // Returning false leaves the SearchView's default handling in place.
                return false
            }

            override fun onQueryTextSubmit(query: String): Boolean {
                searchView?.clearFocus()
                binding.viewModel?.saveSearch(query)
                return false
            }
        })
    }

    private fun addSearchFragment() {
        val args = SearchArgs(
            searchType = SearchType.DOWNLOADS,
            searchItemListener = this,
        )
        requireActivity().supportFragmentManager.beginTransaction()
            .replace(R.id.search_fragment, SearchFragment(args))
            .commit()
    }

    /**
     * A picked past search is run and written into the field without submitting it.
     */
    override fun onResult(search: Search) {
        runSearch(search.query)
        setSearchQuery(search.query)
    }

    fun setupMenu() {
        val menuHost = requireActivity() as MenuHost

        // Because the provider is tied to viewLifecycleOwner, it is removed when the view is
        // destroyed. Returning false from item selection leaves item clicks to other handlers.
        menuHost.addMenuProvider(object : MenuProvider {
            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                return false
            }

            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                menuInflater.inflate(R.menu.menu_downloads_search, menu)

                val searchItem = menu.findItem(R.id.action_search)

                setupSearchView(searchItem)
            }
        }, viewLifecycleOwner)
    }
}
