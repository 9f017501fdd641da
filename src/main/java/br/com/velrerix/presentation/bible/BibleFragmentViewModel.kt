/*
 * Builds shareable text from selected verses and runs a share request whose state is exposed as
 * LiveData. share() sets a loading state immediately, then runs the request on the IO dispatcher
 * and posts its success or error back to the same LiveData read through shareResultView.
 */
package br.com.velrerix.presentation.bible

import analytics.BiblePreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import br.com.velrerix.common.model.Result
import br.com.velrerix.domain.model.share.ShareSection
import br.com.velrerix.models.Book
import br.com.velrerix.models.Verse
import app.model.Response2
import app.share.ShareInteractor
import app.share3.ShareRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BibleFragmentViewModel(
    private val shareUseCase: ShareInteractor,
) : ViewModel() {

    private val shareResult = MutableLiveData<Response2<Any>>()
    val shareResultView: LiveData<Response2<Any>> = shareResult

    fun buildShareText(verses: List<Verse>, book: Book?): String {
        var out = StringBuilder()
        // Compact verse reference, consecutive verses collapsed into ranges (e.g. "1-3, 5")
        var verseCount = StringBuilder()
        // Zero means no verse has been seen yet, so the first verse always starts the reference.
        var priorVerse = 0
        var hasRange = false
        verses.forEach { verse ->
            out.append("${verse.number}. ${verse.text}\n")
            if (priorVerse == 0) {
                verseCount = StringBuilder(verse.number.toString())
                priorVerse = verse.number
            } else if (verse.number - priorVerse == 1) {
                if (hasRange) {
                    // Only the end of the open range is rewritten: for verses 1, 2, 3, 5, verse 2
                    // gives "1-2", verse 3 replaces the text after the last dash to give "1-3",
                    // and verse 5 appends ", 5".
                    verseCount.replace(verseCount.lastIndexOf("-") + 1, verseCount.length, verse.number.toString())
                } else {
                    verseCount.append("-").append(verse.number.toString())
                }
                hasRange = true
                priorVerse = verse.number
            } else {
                // Any step other than +1, such as a repeat or a lower number, closes the range and
                // starts a new item.
                verseCount.append(", ").append(verse.number.toString())
                hasRange = false
                priorVerse = verse.number
            }
        }
        // The chapter is read from the stored preference, not from the verses; an empty list
        // leaves nothing after the colon.
        val sourceLine = "${book?.book} ${BiblePreferences.getChapter()}:$verseCount"
        return "$out\n$sourceLine"
    }

    private val shareSection: ShareSection = ShareSection.APP

    fun share() {
        // setValue is used here, so share() must be called on the main thread; results come back
        // through postValue because the coroutine runs on IO.
        shareResult.value = Response2.loading()
        viewModelScope.launch(Dispatchers.IO) {
            when (
                val result =
                    shareUseCase(
                        ShareRequest(
                            1,
                            null,
                            shareSection.value,
                            null,
                            "bible",
                        ),
                    )
            ) {
                is Result.Success -> {
                    shareResult.postValue(Response2.success(result.data))
                }
                is Result.Error -> {
                    shareResult.postValue(Response2.error(Throwable("")))
                }
            }
        }
    }
}
