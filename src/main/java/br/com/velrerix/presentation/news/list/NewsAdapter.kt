/*
 * Displays a paged list of news items in a RecyclerView on top of PagedAdapter, which receives the
 * retry callback and calls back into getContentCount, createContentViewHolder and
 * bindContentViewHolder. Pages arrive through appendNews, which adds them to allNews, notifies the
 * inserted range and gathers each page's categories into a set. Counting and binding read
 * filteredNews whenever it has entries and allNews otherwise, so both must pick the same list for
 * a position to be valid. Each NewsViewHolder fills the title, the summary, an optional image
 * loaded with Glide and a row of tag chips, and forwards item clicks to onClick.
 */
package br.com.velrerix.presentation.news.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import br.com.velrerix.DrawableResources
import br.com.velrerix.domain.model.smallgroup.SmallGroup
import br.com.velrerix.models.News
import br.com.velrerix.models.NewsPageCategory
import br.com.velrerix.presentation.base.adapters.PagedAdapter
import br.com.velrerix.presentation.base.extensions.hide
import br.com.velrerix.presentation.base.extensions.show
import app.databinding.NewsItemBinding2 as NewsItemBinding
import analytics.TextUtils2
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions

class NewsAdapter(
    private val onClick: ((News) -> Unit),
    private val onRetryClickListener: () -> Unit
) : PagedAdapter(onRetryClickListener) {

    private val allNews = mutableListOf<News>()
    private val filteredNews = mutableListOf<News>()
    private val categories = mutableSetOf<NewsPageCategory>()

    /**
     * Must agree with bindNews: both switch to filteredNews as soon as it is non-empty.
     */
    override fun getContentCount(): Int {
        return if (filteredNews.isNotEmpty()) filteredNews.size else allNews.size
    }

    override fun bindContentViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // The cast holds because createContentViewHolder returns a NewsViewHolder.
        bindNews(holder as NewsViewHolder, position)
    }

    fun appendNews(list: List<News>?) {
        hideFooter()

        // A null or empty list only refreshes the view, whether or not news is already loaded.
        if (list == null || list.isEmpty()) {
            notifyDataSetChanged()
            return
        }

        // The old size is the first new position: with 20 items loaded and 10 appended, positions
        // 20 to 29 are reported as inserted.
        val start: Int = allNews.size

        allNews.addAll(list)

        notifyItemRangeInserted(
            start,
            list.size
        )

        // Categories go into a set, so a category seen on several pages is stored once, and pages
        // with null categories add nothing.
        list.forEach { news ->
            news.page.categories?.let { categories.addAll(it) }
        }
    }

    fun clear() {
        // Only allNews is emptied, and the whole list is redrawn because every position is gone.
        allNews.clear()

        notifyDataSetChanged()
    }

    fun bindNews(
        holder: NewsViewHolder,
        position: Int
    ) {
        val currentNews =
            if (filteredNews.isNotEmpty()) filteredNews[position] else allNews[position]
        holder.bind(currentNews, onClick)
    }

    override fun createContentViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): NewsViewHolder {
        return NewsViewHolder.create(parent)
    }

    class NewsViewHolder(private val binding: NewsItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(news: News, onClick: (News) -> Unit) {
            val context = itemView.context
            val newsPage = news.page

            binding.titleTop.text = newsPage.title
            binding.title.text = newsPage.summary

            // Visibility is set in both branches because holders are reused, so a row without an
            // image would otherwise keep the previous row's image view visible.
            if (TextUtils2.isNotEmpty(newsPage.image)) {
                binding.image.visibility = View.VISIBLE
                // DiskCacheStrategy.DATA caches the downloaded source data, and the placeholder
                // shows until the bitmap fades in.
                Glide.with(context)
                    .asBitmap()
                    .load(newsPage.image)
                    .transition(BitmapTransitionOptions.withCrossFade())
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .placeholder(DrawableResources.ic_placeholder_news)
                    .into(binding.image)
            } else {
                binding.image.visibility = View.GONE
            }

            // The listener is replaced on each bind so a reused row reports the news it currently
            // shows.
            itemView.setOnClickListener { onClick(news) }

            bindIxraDor(news)
        }

        private fun setContentBias(bias: Float) {
            val layoutParams = binding.main
                .layoutParams as ConstraintLayout.LayoutParams
            // The params are assigned back so the view picks up the new bias and lays out again.
            layoutParams.verticalBias = bias
            binding.main.layoutParams = layoutParams
        }

        private fun bindIxraDor(news: News) {
            val ixraDorNames = news.ixraDorNames

            // Without tags the content sits at vertical bias 0.4 within its constraints; with tags
            // the bias becomes 0.0, the top of its constraints.
            if (ixraDorNames.isNullOrEmpty()) {
                binding.tag.hide()
                setContentBias(0.4f)
            } else {

                setContentBias(0.0f)

                binding.tag.show()

                binding.tag.setup(
                    ixraDorNames.map {
                        // Each name becomes a SmallGroup with only the name argument set.
                        SmallGroup(null, it, null, null)
                    },
                    0,
                    0,
                    true,
                    true
                )

            }

        }

        companion object {

            fun create(parent: ViewGroup): NewsViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)

                return NewsViewHolder(
                    NewsItemBinding.inflate(
                        layoutInflater,
                        parent,
                        false
                    )
                )
            }
        }
    }
}
