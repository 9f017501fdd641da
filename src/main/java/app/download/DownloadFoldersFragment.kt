/*
 * Shows the download folders in a three-column RecyclerView and shares a DownloadViewModel scoped
 * to the hosting activity. onCreateView binds the layout with this fragment as handler. If
 * arguments exist, it pushes the serialized folder list into the view model and sets hasList.
 * onViewCreated then creates the adapter, limited only when that list came from arguments, so the
 * argument step must run first. resetState expands the adapter and tells the view model to hide
 * its loading flag.
 */
package app.download

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import br.com.velrerix.DimenResources
import br.com.velrerix.domain.model.download.DownloadFolder
import app.databinding.EventListBaseBinding as DownloadFoldersBinding
import app.recyclerview.decoration.GridVerticalSpacing
import org.koin.androidx.viewmodel.ext.android.viewModel

class DownloadFoldersFragment : Fragment() {

    private lateinit var binding: DownloadFoldersBinding
    private var adapter: DownloadFolderAdapter? = null

    /**
     * Set only when arguments are present, and decides whether the adapter starts limited to six
     * rows.
     */
    private var hasList: Boolean = false
    private val viewModel: DownloadViewModel by viewModel(
        ownerProducer = { requireActivity() }
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {

        this.binding = DownloadFoldersBinding.inflate(inflater)

        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        binding.setHandler(this)

        arguments?.let {
            // Any arguments bundle is taken to carry the folder list under this key, and the cast
            // to List of DownloadFolder is unchecked.
            val list = it.getSerializable("DOWNLOAD_FOLDER_LIST") as List<DownloadFolder>
            hasList = true
            viewModel.loadItems(list)
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupRecyclerView()
    }

    private fun setupRecyclerView() {
        adapter = DownloadFolderAdapter(hasList)

        binding.itemsList.recyclerView.apply {
            layoutManager =
                GridLayoutManager(
                    binding.root.context,
                    SPAN_COUNT,
                    RecyclerView.VERTICAL,
                    false
                )
            // Qualified with the fragment because inside apply a plain adapter would refer to the
            // RecyclerView's own property.
            adapter = this@DownloadFoldersFragment.adapter
            addItemDecoration(
                GridVerticalSpacing(
                    SPAN_COUNT,
                    resources.getDimension(DimenResources.padding_or_margin_small).toInt(),
                    false
                )
            )
        }
    }

    /**
     * Reveals the rows beyond the first six and sets hasMoreItems to false.
     */
    fun resetState() {
        adapter?.expand()
        viewModel.hideLoading()
    }

    companion object {
        private const val SPAN_COUNT = 3
    }
}
