/*
 * Shows a downloads list with a folders panel and a category bar, either for the home screen or,
 * when a nonzero folder id arrives in the arguments, for one folder. onCreateView reads the
 * arguments and asks the activity-scoped view model for initial data. onViewCreated sets up the
 * toolbar, reattaches a restored list fragment and observes homeFolderContent. On a successful
 * result it adds the list and folders child fragments if their containers are empty, and shows or
 * hides categories. Category clicks refetch the list through the list fragment's view model and
 * switch the home view model between its home and search lists.
 */
package br.com.velrerix.presentation.download.fragments.download_home

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import br.com.velrerix.MenuIds
import br.com.velrerix.StringResources
import br.com.velrerix.ViewIds
import br.com.velrerix.domain.model.download.DownloadCategory
import br.com.velrerix.domain.model.download.DownloadFolderContent
import br.com.velrerix.presentation.base.components.CategoryType
import br.com.velrerix.presentation.download.fragments.download_list.DownloadListFragment
import br.com.velrerix.presentation.download.fragments.download_list.DownloadListFrom
import br.com.velrerix.presentation.download.fragments.download_list.DownloadListParams
import br.com.velrerix.presentation.download.fragments.download_list.DownloadListType
import br.com.velrerix.presentation.download.pages.download_search.DownloadSearchActivity
import br.com.velrerix.presentation.home.pro.SyvoNixActivity
import br.com.velrerix.presentation.model.Status
import app.databinding.DownloadHomeFragmentBinding2 as DownloadHomeFragmentBinding
import app.download.DownloadFoldersFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import c9.PagedList
import app.ui.statusbar.StatusBarFragment

open class DownloadHomeFragment :
    StatusBarFragment(),
    SyvoNixActivity.HomeNavigationFragment,
    DownloadHomeListener {

    // Shared with the hosting activity
    val viewModel: DownloadHomeViewModel by viewModel(ownerProducer = { requireActivity() })

    /**
     * Assigned in onCreateView; getToolbar, setNavigationHeight and the category methods must not
     * run before that, or the lateinit access throws.
     */
    lateinit var binding: DownloadHomeFragmentBinding

    /**
     * Either reattached from the fragment manager after recreation or created on the first
     * successful load; while null, onRetry and onCategorySelected do nothing for the list.
     */
    private var listFragment: DownloadListFragment? = null

    /**
     * Null means the home screen; a folder id selects that folder's content in loadDownloadList.
     */
    private var folderContentId: Int? = null

    private var folderPath: String = ""

    private var folderName: String = ""

    private var homeUpEnabled = false

    override fun getToolbar(): Toolbar = binding.toolbar.toolbar

    /**
     * An empty folderName falls back to the option_download string, so the home screen gets a
     * generic title and a folder shows its own name.
     */
    override fun getTitleText(): String = folderName.ifEmpty { getString(StringResources.option_download) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DownloadHomeFragmentBinding.inflate(inflater).apply {
            lifecycleOwner = viewLifecycleOwner
            setHomeViewModel(viewModel)
        }

        setHasOptionsMenu(true)

        arguments?.let {
            // getInt returns 0 for a missing key, so both an absent id and an explicit 0 become
            // null here.
            folderContentId = it.getInt("DOWNLOAD_FOLDER_CONTENT_ID").takeIf { id -> id != 0 }
            folderPath = it.getString("DOWNLOAD_FOLDER_PATH", "")
            folderName = it.getString("DOWNLOAD_FOLDER_NAME", "")
            homeUpEnabled = it.getBoolean("br.com.velrerix.home_up_enabled_bundle_arg", false)
        }

        // Runs on every view creation, including when the view is rebuilt after returning from the
        // back stack.
        viewModel.loadInitialData(folderContentId)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar()

        // The list and folder fragments are added only when their containers are empty; after
        // recreation the fragment manager restores them and the restored list is reattached.
        listFragment = (childFragmentManager.findFragmentById(ViewIds.download_home_list_fragment) as? DownloadListFragment)?.apply {
            // These references are not part of the saved arguments, so a restored list fragment
            // must have them set again.
            itemBinding = binding
            homeListener = this@DownloadHomeFragment
        }
        loadDownloadList()
    }

    override fun onClose() {
        // The category click listener exists only after onClose has been called; until then
        // selecting a category has no effect here.
        binding.categoryButtons.setOnClickListener {
            onCategorySelected(it)
        }
    }

    override fun onRetry() {
        // Id 0 is the "all" entry, which onCategorySelected treats as no category filter.
        val allCategory = CategoryType(0, null, StringResources.news_list_filter_all)
        // Each emission of the list's mapped categories rebuilds the category bar.
        listFragment?.getListViewModel()?.mappedCategories?.observe(viewLifecycleOwner) {
            updateCategories(allCategory, it)
        }
    }

    override fun onNavigationSelected() {
        // no op.
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(MenuIds.menu_downloads_home_search, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == ViewIds.action_search) {
            val intent = Intent(context, DownloadSearchActivity::class.java).apply {
                putExtra("DOWNLOAD_FOLDER_PATH", folderPath)
            }
            requireContext().startActivity(intent)
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun setNavigationHeight(height: Int) {
        // Bottom padding equal to the navigation height keeps the end of the list above a bar of
        // that height.
        binding.listContainer.setPadding(0, 0, 0, height)
    }

    override fun consumeBackPress(): Boolean {
        // Returning false leaves back handling to the host.
        return false
    }

    private fun loadDownloadList() {
        // Home content uses the RECEIVE source, while a folder uses GET with its folder id.
        val params = if (folderContentId == null || folderContentId == 0) {
            DownloadListParams(DownloadListType.HOME_OR_FOLDER_RELATED_LIST, from = DownloadListFrom.RECEIVE, hasCategories = true)
        } else {
            DownloadListParams(
                DownloadListType.HOME_OR_FOLDER_RELATED_LIST,
                from = DownloadListFrom.GET,
                hasCategories = true,
                folderId = folderContentId
            )
        }

        // This observer runs on every SUCCESS emission; the container checks below keep each child
        // fragment from being added twice.
        viewModel.homeFolderContent.observe(viewLifecycleOwner) { response ->
            if (response.status == Status.SUCCESS) {
                // The cast throws if data is null or of another type.
                val data = response.data as DownloadFolderContent

                val childFragmentManager = this.childFragmentManager

                if (childFragmentManager.findFragmentById(ViewIds.download_home_list_fragment) == null) {
                    // The first page of items goes in with the params, so the list starts with the
                    // content already loaded.
                    val bundle = bundleOf(
                        "br.com.velrerix.presentation.download.fragments.download_list.download_list_params" to params,
                        "FIRST_PAGING_ITEMS" to data.downloadList
                    )
                    listFragment = DownloadListFragment().apply {
                        arguments = bundle
                        itemBinding = this@DownloadHomeFragment.binding
                        homeListener = this@DownloadHomeFragment
                    }
                    childFragmentManager.beginTransaction().add(ViewIds.download_home_list_fragment, listFragment!!).commit()
                }

                if (childFragmentManager.findFragmentById(ViewIds.download_home_folders_fragment) == null) {
                    val transaction = childFragmentManager.beginTransaction()
                    // The folders fragment is instantiated by class, with the folder list as its
                    // arguments.
                    transaction.replace(
                        ViewIds.download_home_folders_fragment,
                        DownloadFoldersFragment::class.java,
                        bundleOf("DOWNLOAD_FOLDER_LIST" to data.folderList)
                    ).commit()
                }

                // An empty download list hides the category bar; any items show it.
                if (data.downloadList.isNotEmpty()) {
                    viewModel.showCategories()
                } else {
                    viewModel.hideCategories()
                }
            }
        }
    }

    private fun setupToolbar() {
        val activity = (requireActivity() as AppCompatActivity)
        activity.setSupportActionBar(binding.toolbar.toolbar)
        // The back arrow appears only when the home_up_enabled argument was true.
        activity.supportActionBar?.setDisplayHomeAsUpEnabled(homeUpEnabled)

        activity.title = getTitleText()
    }

    private fun updateCategories(allCategory: CategoryType, categories: PagedList<DownloadCategory>?) {
        categories?.let {
            // An empty page hides the categories, while a null list leaves the bar unchanged.
            if (it.items.isNotEmpty()) {
                // The "all" entry is set first, then followed by the mapped categories in a second
                // call.
                binding.categoryButtons.setCategories(listOf(allCategory))
                binding.categoryButtons.setCategories(
                    it.items.map { category -> CategoryType(category.id, category.title) }
                )
            } else {
                viewModel.hideCategories()
            }
        }
    }

    /**
     * For example, id 0 fetches with category null and loads the home list, while id 5 fetches
     * with category 5 and loads the search list.
     */
    private fun onCategorySelected(categoryType: CategoryType) {
        viewModel.updateSelectedCategory(categoryType.id)

        // The adapter is refreshed before the new fetch, so items from the previous category are
        // cleared first.
        listFragment?.refreshAdapter()
        val listViewModel = listFragment?.getListViewModel()
        if (categoryType.id == 0L) {
            listViewModel?.fetchData(null, category = null, folderPath = folderPath)
            viewModel.loadHomeList()
        } else {
            listViewModel?.fetchData(null, category = categoryType.id, folderPath = folderPath)
            viewModel.loadSearchList()
        }
    }
}
