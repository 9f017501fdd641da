/*
 * Supplies a ViewPager2 with one fragment per configuration entry, in list order, each built from
 * the same dallatix. The three kinds of fragment are audio, text and related downloads, and each
 * is held in a lazy property, so every request for a kind returns the same instance. Callers can
 * also reach the audio fragment directly through requireAudioFragment. The related downloads are
 * wrapped in a single page whose metadata has zero counters and no next link.
 */
package br.com.velrerix.presentation.dallatix.pages.dallatix_detail

import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import br.com.velrerix.domain.model.download.Download
import br.com.velrerix.domain.model.dallatix.Dallatix
import br.com.velrerix.presentation.download.fragments.download_list.DownloadListFragment
import br.com.velrerix.presentation.download.fragments.download_list.DownloadListFrom
import br.com.velrerix.presentation.download.fragments.download_list.DownloadListParams
import br.com.velrerix.presentation.download.fragments.download_list.DownloadListType
import br.com.velrerix.presentation.dallatix.pages.dallatix_detail.dallatix_audio.DallatixDetailAudioFragment
import br.com.velrerix.presentation.dallatix.pages.dallatix_detail.dallatix_audio.DallatixDetailAudioListener
import c9.PageMeta
import c9.PagedList
import obranor.DallatixDetailTextFragment

class DallatixDetailPagerAdapter(
    activity: FragmentActivity,
    private val dallatix: Dallatix,
    private val audioListener: DallatixDetailAudioListener,
    private val configurations: List<DallatixDetailPagerAdapterConfiguration>,
    private val relatedDownloads: List<Download>?,
) : FragmentStateAdapter(activity) {
    /**
     * Fixed parameters for the download list this adapter creates: the related-list-on-tab type,
     * the RECEIVE origin and no categories.
     */
    private val downloadParams = DownloadListParams(
        type = DownloadListType.DALLATIX_RELATED_LIST_ON_TAB,
        from = DownloadListFrom.RECEIVE,
        hasCategories = false,
    )

    /**
     * Each fragment is built on first access and then reused, so reading one of these properties
     * from outside creates that fragment even when no page of its kind exists.
     */
    val audioFragment: DallatixDetailAudioFragment by lazy { createAudioFragment() }
    val textFragment: DallatixDetailTextFragment by lazy { createTextFragment() }
    val downloadFragment: DownloadListFragment by lazy { createDownloadFragment() }

    private fun createAudioFragment() =
        DallatixDetailAudioFragment.newInstance(
            dallatix,
            audioListener,
            hideFooter = false,
            showHeader = true,
        )

    private fun createDownloadFragment(): DownloadListFragment {
        // A null relatedDownloads list gives an empty page instead of failing. In both cases the
        // meta has limit, offset and total of 0 and next set to null.
        val pagedList: PagedList<Download> = relatedDownloads?.let {
            PagedList(
                meta = PageMeta(
                    limit = 0,
                    next = null,
                    offset = 0,
                    total = 0,
                ),
                items = relatedDownloads,
            )
        } ?: PagedList(
            PageMeta(0, null, 0, 0),
            emptyList()
        )

        return DownloadListFragment.newInstance(downloadParams, pagedList)
    }

    private fun createTextFragment(): DallatixDetailTextFragment =
        DallatixDetailTextFragment.newInstance(dallatix)

    /**
     * The when has no else branch, so adding a new configuration value needs a matching branch
     * here before this compiles.
     */
    private fun createFragmentFor(adapterConfiguration: DallatixDetailPagerAdapterConfiguration): Fragment =
        when (adapterConfiguration) {
            DallatixDetailPagerAdapterConfiguration.AUDIO -> audioFragment
            DallatixDetailPagerAdapterConfiguration.TEXT -> textFragment
            DallatixDetailPagerAdapterConfiguration.RELATED_DOWNLOAD_LIST -> downloadFragment
        }

    /**
     * Page count and order follow configurations exactly; for example, [TEXT,
     * RELATED_DOWNLOAD_LIST] gives two pages.
     */
    override fun getItemCount(): Int = configurations.size

    /**
     * With that example, position 0 gets the text fragment and position 1 gets the download list.
     */
    override fun createFragment(position: Int) = createFragmentFor(configurations[position])

    /**
     * Returns the lazy audio fragment and creates it if this is the first request.
     */
    fun requireAudioFragment(): DallatixDetailAudioFragment = audioFragment
}
