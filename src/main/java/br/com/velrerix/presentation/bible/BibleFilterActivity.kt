package br.com.velrerix.presentation.bible

import analytics.BiblePreferences
import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.ListView
import androidx.appcompat.app.AppCompatActivity
import app.storage2.BibleStorage
import br.com.velrerix.R

/**
 * Picks where to read in the stored Bible: a book (its first chapter), or with the extra
 * "pageItem" 1 a chapter of the current book. The choice goes to BiblePreferences and the screen
 * closes; the Bible screen reloads its chapter on return.
 */
class BibleFilterActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val list = ListView(this)
        setContentView(list)
        val books = BibleStorage.getBibleSummary()?.books.orEmpty()
        if (intent.getIntExtra("pageItem", 0) == 1) {
            setTitle(R.string.bible_filter_title_chapter)
            val chapterCount = books.firstOrNull { it.abbrev == BiblePreferences.getBookAbbrev() }?.chapterCount ?: 0
            list.adapter = ArrayAdapter(this, android.R.layout.simple_list_item_1, (1..chapterCount).map { it.toString() })
            list.setOnItemClickListener { _, _, position, _ ->
                BiblePreferences.setChapter(position + 1)
                BiblePreferences.setVerse(1)
                setResult(RESULT_OK)
                finish()
            }
        } else {
            setTitle(R.string.bible_filter_title_book)
            list.adapter = ArrayAdapter(this, android.R.layout.simple_list_item_1, books.map { it.book })
            list.setOnItemClickListener { _, _, position, _ ->
                BiblePreferences.setBookAbbrev(books[position].abbrev)
                BiblePreferences.setChapter(1)
                BiblePreferences.setVerse(1)
                setResult(RESULT_OK)
                finish()
            }
        }
    }
}
