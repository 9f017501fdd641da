/*
 * Keeps one cell's meetings in three category caches and pages each cache through its own use
 * case. A screen picks a category with selectCategory, calls showLoading and then
 * loadCellMeetings. That method runs the category's use case on the main dispatcher, appends the
 * mapped page to that category's cache, moves its offset forward and publishes the page if the
 * category is still selected. publishSelectedPage republishes the selected cache without fetching.
 * updateMeeting keeps the all and pending caches in step after an edit and clears the filled cache
 * so it loads again from its first page.
 */
package br.com.velrerix.presentation.cell.management.report.list

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import br.com.velrerix.ColorResources
import br.com.velrerix.StringResources
import br.com.velrerix.common.model.Result
import br.com.velrerix.presentation.base.components.CategoryType
import br.com.velrerix.presentation.base.extensions.getString
import app.datetime.TimeFormats.padTwoDigits
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import app.livedata.OneTimeValue
import app.cell.model.CellMeeting
import c9.PageMeta
import c9.PagedList
import cell.usecase.GetCurrentMonthMeetingsUseCase
import cell.usecase.GetFilledMeetingsUseCase
import cell.usecase.GetPendingMeetingsUseCase
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

class ReportCellMeetingViewModel(
    application: Application,
    val cellId: Long,
    val cellName: String,
    categoryInitIndex: Int,
    private val viewCellMeetingAllListUseCase: GetCurrentMonthMeetingsUseCase,
    private val viewCellMeetingPendingListUseCase: GetPendingMeetingsUseCase,
    private val viewCellMeetingFilledListUseCase: GetFilledMeetingsUseCase
) : AndroidViewModel(application) {
    /**
     * One cache per category, indexed by ReportCellMeetingCategoryUI ordinal, so every ordinal
     * used must be below 3. Each cache starts with limit 10 and offset 0.
     */
    private val pagedLists: ArrayList<PagedListUI> = arrayListOf(
        PagedListUI(PageMeta(10, "", 0, 0), mutableListOf()),
        PagedListUI(PageMeta(10, "", 0, 0), mutableListOf()),
        PagedListUI(PageMeta(10, "", 0, 0), mutableListOf()),
    )

    /**
     * Observers receive either the page just fetched by loadCellMeetings or a whole cached list
     * from publishSelectedPage.
     */
    val meetingsLiveData: MutableLiveData<PagedList<ReportCellMeetingUI>> =
        MutableLiveData<PagedList<ReportCellMeetingUI>>()

    /**
     * categoryInitIndex must be a valid index into values(), or construction throws.
     */
    private val _categoryLiveData = MutableLiveData(ReportCellMeetingCategoryUI.values()[categoryInitIndex])
    val categoryLiveData: LiveData<ReportCellMeetingCategoryUI>
        get() = _categoryLiveData

    /**
     * Holds the chip list with the initial index; selectCategory does not update it.
     */
    private val _categoryChipsLiveData: MutableLiveData<Pair<List<CategoryType>, Int>> =
        MutableLiveData<Pair<List<CategoryType>, Int>>().apply {
            value = Pair(createCategoryChips(), categoryInitIndex)
        }
    val categoryChipsLiveData: LiveData<Pair<List<CategoryType>, Int>>
        get() = _categoryChipsLiveData

    /**
     * Parent of every load coroutine, so cancelChildren stops earlier loads while viewModelScope
     * keeps running.
     */
    private val viewModelJob = Job()

    private val _loadingLiveData = MutableLiveData<OneTimeValue<Boolean>>()
    val loadingLiveData: LiveData<OneTimeValue<Boolean>>
        get() = _loadingLiveData

    private val _errorLiveData = MutableLiveData<OneTimeValue<Boolean>>()
    val errorLiveData: LiveData<OneTimeValue<Boolean>>
        get() = _errorLiveData

    val selectedCategory: ReportCellMeetingCategoryUI?
        get() = _categoryLiveData.value

    /**
     * Falls back to index 0 when nothing is selected. Each successful load replaces the meta
     * object, so a reference kept across a load goes stale.
     */
    val selectedPageMeta: PageMeta
        get() = pagedLists[selectedCategory?.ordinal ?: 0].meta

    /**
     * Publishes the category's whole accumulated list without a fetch, unlike loadCellMeetings,
     * which publishes only the newest page.
     */
    fun publishSelectedPage() {
        val selectedOrdinal = selectedCategory?.ordinal ?: 0

        meetingsLiveData.value =
            PagedList(
                pagedLists[selectedOrdinal].meta,
                pagedLists[selectedOrdinal].items
            )
    }

    /**
     * Takes a Long to match the chip ids. It only changes the selection, so a load or
     * publishSelectedPage must follow for the list to change. An out-of-range index throws.
     */
    fun selectCategory(index: Long) {
        _categoryLiveData.value = ReportCellMeetingCategoryUI.values()[index.toInt()]
    }

    // Each category pages through its own list with its own limit and offset
    private fun getSelectedCategoryUseCase(): suspend () -> Result<PagedList<CellMeeting>> {
        // The selection and that category's meta object are read now, when the lambda is built.
        // Limit and offset are read from that object only when loadCellMeetings invokes the
        // lambda.
        return when (_categoryLiveData.value) {

            ReportCellMeetingCategoryUI.ALL -> {
                val pageMeta = pagedLists[ReportCellMeetingCategoryUI.ALL.ordinal].meta

                {
                    viewCellMeetingAllListUseCase(
                        cellId,
                        pageMeta.limit.toInt(),
                        pageMeta.offset.toInt()
                    )
                }
            }

            ReportCellMeetingCategoryUI.PENDING -> {
                val pageMeta = pagedLists[ReportCellMeetingCategoryUI.PENDING.ordinal].meta

                {
                    viewCellMeetingPendingListUseCase(
                        cellId,
                        pageMeta.limit.toInt(),
                        pageMeta.offset.toInt()
                    )
                }
            }

            ReportCellMeetingCategoryUI.FILLED -> {
                val pageMeta = pagedLists[ReportCellMeetingCategoryUI.FILLED.ordinal].meta

                {
                    viewCellMeetingFilledListUseCase(
                        cellId,
                        pageMeta.limit.toInt(),
                        pageMeta.offset.toInt()
                    )
                }
            }

            else -> {
                {
                    // With no selection, this fetches from the all-meetings use case with limit 0
                    // and offset 0.
                    viewCellMeetingAllListUseCase(
                        cellId,
                        0,
                        0
                    )
                }
            }
        }
    }

    fun loadCellMeetings() {
        // Stops any load still running before a new one starts
        viewModelJob.cancelChildren()

        viewModelScope.launch(Dispatchers.Main + viewModelJob) {
            // The ordinal is captured before the suspending call, so the result is stored under
            // the category that asked for it even if the selection changes meanwhile.
            val selectedOrdinal = selectedCategory?.ordinal ?: 0

            val result = getSelectedCategoryUseCase()()

            // Loading is cleared on both success and error.
            _loadingLiveData.value = OneTimeValue(false)

            when (result) {
                is Result.Success -> {
                    val mappedItems = mapMeetings(result.data.items)
                    // The next offset is the response's limit plus its offset: limit 10 and offset
                    // 20 give 30, so the next call asks for the following page.
                    val itemsOffset = result.data.meta.limit + result.data.meta.offset

                    val meta = PageMeta(result.data.meta.limit, result.data.meta.next, itemsOffset, 0)

                    // Pages are appended, so the cache grows with each successful load.
                    pagedLists[selectedOrdinal].items.addAll(mappedItems)
                    pagedLists[selectedOrdinal].meta = meta

                    // A page loaded for a category that is no longer selected stays cached without
                    // being published; publishSelectedPage shows it later.
                    if (selectedOrdinal == selectedCategory?.ordinal) {
                        meetingsLiveData.value = PagedList(meta, mappedItems)
                    }
                }
                is Result.Error -> {
                    // On error the items and meta stay unchanged, so the next load retries the
                    // same offset.
                    _errorLiveData.value = OneTimeValue(true)
                }
            }
        }
    }

    /**
     * Continues from the stored offset, because nothing here resets the cache.
     */
    fun reloadCellMeetings() {
        loadCellMeetings()
    }

    fun showLoading() {
        _loadingLiveData.value = OneTimeValue(true)
    }

    /**
     * updatedPosition indexes the selected category's cache, and positions outside it are ignored.
     * With nothing selected, nothing happens. With FILLED selected, only the reported check below
     * runs.
     */
    fun updateMeeting(updatedMeeting: ReportCellMeetingUI, updatedPosition: Int) {
        selectedCategory?.let { selectedCategory ->
            val selectedCategoryOrdinal = selectedCategory.ordinal

            if (selectedCategoryOrdinal == ReportCellMeetingCategoryUI.ALL.ordinal) {
                if (updatedPosition >= 0 && updatedPosition < pagedLists[selectedCategoryOrdinal].items.size) {
                    pagedLists[selectedCategoryOrdinal].items[updatedPosition] = updatedMeeting
                }

                // A meeting edited from the all list leaves the pending cache, matched by id,
                // whether or not it is now reported.
                val pendingListMeetingPosition =
                    pagedLists[ReportCellMeetingCategoryUI.PENDING.ordinal].items.indexOfFirst {
                        it.id == updatedMeeting.id
                    }

                if (pendingListMeetingPosition != -1) {
                    pagedLists[ReportCellMeetingCategoryUI.PENDING.ordinal].items.removeAt(
                        pendingListMeetingPosition
                    )
                }

            } else if (selectedCategoryOrdinal == ReportCellMeetingCategoryUI.PENDING.ordinal) {
                if (updatedPosition >= 0 && updatedPosition < pagedLists[selectedCategoryOrdinal].items.size) {
                    pagedLists[selectedCategoryOrdinal].items.removeAt(updatedPosition)
                }

                // The matching all-list entry, found by id, takes the edited values.
                val allListMeetingPosition =
                    pagedLists[ReportCellMeetingCategoryUI.ALL.ordinal].items.indexOfFirst {
                        it.id == updatedMeeting.id
                    }

                if (allListMeetingPosition != -1) {
                    pagedLists[ReportCellMeetingCategoryUI.ALL.ordinal].items[allListMeetingPosition] =
                        updatedMeeting
                }
            }

            // Only isFilled == true resets the filled cache; a null flag does not.
            if (updatedMeeting.isReported == true) {
                val filledListOrdinal = ReportCellMeetingCategoryUI.FILLED.ordinal

                // The filled list is reset so it is fetched again from the first page
                pagedLists[filledListOrdinal].items.clear()
                pagedLists[filledListOrdinal].meta =
                    PageMeta(10, "", 0, 0)
            }
        }
    }

    private fun createCategoryChips(): List<CategoryType> {
        // Chip ids are the enum indices, so the id passed back to selectCategory picks the same
        // category.
        return ReportCellMeetingCategoryUI.values().mapIndexed { index, category ->
            CategoryType(index.toLong(), titleRes = category.stringRes)
        }
    }

    private fun mapMeetings(meetings: List<CellMeeting>): List<ReportCellMeetingUI> {
        return meetings.map {
            val dayOfMonth = it.dateTime.weight.padTwoDigits()
            val weekDay = it.dateTime.label
            val dateText = it.dateTime.toString()
            val isFilled = it.isReported
            // Reported meetings use on_surface_variant, and the rest use secondary.
            val color =
                if (isFilled) ColorResources.on_surface_variant else ColorResources.secondary

            // Every "-feira" is removed: a label "Quarta-feira" with count 19 gives "Quarta, 19h".
            val meetingTimeText =
                "${it.dateTime.label}, ${it.dateTime.count}h".replace("-feira", "")

            // Date takes epoch milliseconds. The Calendar uses the default time zone.
            val meetingDate = Date(it.dateTime.timestamp)
            val calendar = Calendar.getInstance().apply {
                time = meetingDate
            }

            // Holds the date as yyyy-MM-dd and becomes dateText, while dateFullText gets
            // dateTime.toString().
            val meetingDateMillisText = it.dateTime.format("yyyy-MM-dd")
            // Falls back to 0 when the day text holds no number
            val cellMeetingDay = try {
                // Takes the segment between the last two slashes: "x/12/y" gives "x/12", then
                // "12", then 12. With no slash, the whole id is parsed.
                it.currentMeetingId.substringBeforeLast("/").substringAfterLast("/").toInt()
            } catch (e: Throwable) {
                0
            }

            // A missing photo or observation becomes an empty string, isCanceled is the inverse of
            // isOpen, and every item carries the view model's cellName.
            ReportCellMeetingUI(
                id = it.id,
                hintText = getString(
                    StringResources.report_cell_meeting_hint_meeting_day_hour,
                    dateText,
                    meetingTimeText
                ),
                date = calendar,
                dayOfMonthText = dayOfMonth,
                weekDayText = weekDay,
                dateText = meetingDateMillisText,
                dateFullText = dateText,
                isReported = isFilled,
                isOpen = it.isOpen,
                color = color,
                name = cellName,
                timeText = meetingTimeText,
                participants = it.participants.map { member -> ReportCellMeetingMemberUI(member.id, member.name, member.photo ?: "") },
                visitors = it.visitors.map { member -> ReportCellMeetingMemberUI(member.id, member.name, member.photo ?: "") },
                material = it.material?.let { material -> ReportCellMeetingMaterialUI(material.name, material.url, material.theme, material.resourceUri) },
                cellId = it.cellId,
                image = it.image,
                observation = it.observation ?: "",
                contribution = it.contribution,
                meetingId = cellMeetingDay,
                currentMeetingId = it.currentMeetingId,
                label = it.location,
                isCanceled = !it.isOpen,
                theme = it.theme,
                votes = it.votes
            )
        }
    }
}
