/*
 * Binds one news item into a list row: title and date text, an optional image loaded with Picasso
 * next to a progress bar, and a click listener that hands the item back to the owner. The image
 * and the progress bar are shown or hidden together.
 */
package com.fenvetro.dxmarket.client.ui.tradingcentral.news.tab

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.fenvetro.dxmarket.client.ui.generic.recycler.adapter.GenericRecyclerViewHolder
import com.fenvetro.dxmarket.client.ui.tradingcentral.news.NewsItem
import com.fenvetro.dxmarket.client.util.into
import com.fenvetro.dxmarket.library.R
import com.squareup.picasso.Picasso

class NewsItemViewHolder(
        view: View,
        private val onClick: (NewsItem) -> Unit
) : GenericRecyclerViewHolder<NewsItem>(view) {

    private val title: TextView = view.findViewById(R.id.trading_central_news_item_title)
    private val date: TextView = view.findViewById(R.id.trading_central_news_item_date)
    private val image: ImageView = view.findViewById(R.id.trading_central_news_item_image)
    private val progressBar: ProgressBar = view.findViewById(R.id.trading_central_news_item_image_progress_bar)

    private fun setImage(itemData: NewsItem) {
        val url = itemData.imageUrl
        // A null, empty or whitespace-only URL counts as no image; both views then go GONE, so the
        // row keeps no space for them.
        val hasImage = !url.isNullOrBlank()
        image.visibility = when (hasImage) {
            true -> View.VISIBLE
            else -> View.GONE
        }
        progressBar.visibility = when (hasImage) {
            true -> View.VISIBLE
            else -> View.GONE
        }
        if (!url.isNullOrBlank()) {
            Picasso.get()
                    .load(url)
                    .into(image, progressBar)
        }
    }

    override fun bindData(itemData: NewsItem) {
        title.text = itemData.title
        date.text = itemData.date
        setImage(itemData)
        // The listener is set again on every bind because recycled rows show other items; each
        // listener captures the current item.
        view.setOnClickListener { onClick(itemData) }
    }
}
