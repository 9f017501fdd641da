package br.com.velrerix.presentation.bible

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import br.com.velrerix.R

/**
 * The verses of one chapter, numbered from 1, in the reader's text colour. A tap highlights a verse
 * (another tap clears it); the listener hears whether any verse is highlighted.
 */
class VerseAdapter(
    private var verses: List<String>,
    private var fontColor: Int,
    private val highlightColor: Int,
    private val highlightInteractionListener: HighlightListener,
) : RecyclerView.Adapter<VerseAdapter.VerseViewHolder>() {
    private val highlighted = sortedSetOf<Int>()

    /** Shows another chapter; its highlights start cleared. */
    fun updateVerses(verses: List<String>) {
        this.verses = verses
        highlighted.clear()
        notifyDataSetChanged()
    }

    fun setTextColor(color: Int) {
        fontColor = color
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        VerseViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_verse, parent, false))

    override fun getItemCount() = verses.size

    override fun onBindViewHolder(holder: VerseViewHolder, position: Int) {
        holder.text.text = "${position + 1}. ${verses[position]}"
        holder.text.setTextColor(fontColor)
        holder.text.setBackgroundColor(if (position in highlighted) highlightColor else Color.TRANSPARENT)
        holder.itemView.setOnClickListener {
            val index = holder.bindingAdapterPosition
            if (!highlighted.remove(index)) highlighted.add(index)
            notifyItemChanged(index)
            highlightInteractionListener.onLoadingStateChanged(highlighted.isNotEmpty())
        }
    }

    class VerseViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val text: TextView = view.findViewById(R.id.txtVerse)
    }
}
