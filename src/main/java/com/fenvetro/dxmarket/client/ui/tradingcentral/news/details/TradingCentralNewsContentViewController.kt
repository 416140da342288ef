/*
 * Shows one news article with a bottom sheet of related quotes. onCreateView binds the views and
 * builds the quotes adapter, and onResume fills the image, title, subtitle and HTML body from
 * newsModel and subscribes to its quotes. Each quotes emission rebuilds the sheet: it is hidden
 * when the list is empty, and otherwise gets a plural title, swipe setting, peek height and slide
 * callback. As the sheet slides, the arrow rotates and the article's bottom padding grows so the
 * text stays above the sheet. The lateinit views set in onCreateView are read in onResume and the
 * callbacks, so onCreateView must run first.
 */
package com.fenvetro.dxmarket.client.ui.tradingcentral.news.details

import android.os.Build
import android.text.Html
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fenvetro.dxmarket.client.session.objects.Quote
import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerHost
import com.fenvetro.dxmarket.client.ui.generic.controller.DefaultBottomBarConfiguration
import com.fenvetro.dxmarket.client.ui.generic.recycler.adapter.GenericRecyclerViewAdapter
import com.fenvetro.dxmarket.client.ui.generic.recycler.adapter.GenericRecyclerViewHolder
import com.fenvetro.dxmarket.client.ui.generic.simple.SimpleViewController
import com.fenvetro.dxmarket.client.util.LockedBottomSheetBehavior
import com.fenvetro.dxmarket.client.util.UIUtils
import com.fenvetro.dxmarket.client.util.recyclerview.NoScrollLinearLayoutManager
import com.fenvetro.dxmarket.library.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetBehavior.BottomSheetCallback
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_COLLAPSED
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED
import com.squareup.picasso.Picasso

class TradingCentralNewsContentViewController(
    host: ControllerHost, private val newsModel: TradingCentralNewsContentModel
) : SimpleViewController(host) {

    /**
     * Lowest bottom padding for the article and the sheet's collapsed height, computed once at
     * construction.
     */
    private val peekBottomSheetHeight = with(UIUtils) { 152.dp(context) }
    private lateinit var newsContent: View
    private lateinit var imageView: ImageView
    private lateinit var title: TextView
    private lateinit var subtitle: TextView
    private lateinit var body: TextView
    private lateinit var quotesBottomSheet: ViewGroup
    private lateinit var quotesExpandCollapse: ImageView
    private lateinit var quotesBottomSheetTitle: TextView
    private lateinit var quotesList: RecyclerView
    private lateinit var quotesListAdapter: GenericRecyclerViewAdapter<NewsQuoteItem, NewsQuoteViewHolder>
    /**
     * Kept so the previous callback can be removed when quotes emit again; null until the first
     * non-empty list arrives.
     */
    private var bottomSheetCallback: BottomSheetCallback? = null
    
    init {
        setBottomBarConfiguration(DefaultBottomBarConfiguration(false))
        setToolbarConfiguration(TradingCentralNewsContentToolbar {
            newsModel.close()
        })
    }

    override fun getLayoutId(): Int {
        return R.layout.trading_central_news_text_layout
    }

    override fun onCreateView(view: View) {
        super.onCreateView(view)
        newsContent = view.findViewById(R.id.trading_central_news_content)
        imageView = view.findViewById(R.id.trading_central_news_text_image)
        title = view.findViewById(R.id.trading_central_news_text_title)
        subtitle = view.findViewById(R.id.trading_central_news_text_subtitle)
        body = view.findViewById(R.id.trading_central_news_text_body)
        quotesBottomSheet = view.findViewById(R.id.trading_central_news_bottom_sheet)
        quotesExpandCollapse = quotesBottomSheet.findViewById(R.id.trading_central_news_bottom_sheet_arrow)
        quotesBottomSheetTitle = view.findViewById(R.id.trading_central_news_bottom_sheet_title)
        quotesList = quotesBottomSheet.findViewById(R.id.trading_central_news_bottom_sheet_content)
        // Each row holder gets the model's sell and buy methods as its action handlers.
        quotesListAdapter = GenericRecyclerViewAdapter {
            NewsQuoteViewHolder(
                GenericRecyclerViewHolder.generateView(R.layout.trading_news_bottom_sheet_quote, it),
                newsModel::sell,
                newsModel::buy
            )
        }
        quotesList.layoutManager = NoScrollLinearLayoutManager(context)
        quotesList.adapter = quotesListAdapter
        // The image height is capped once here, at view creation.
        updateImageViewHeight()
    }

    private fun collapseBottomSheet(bottomSheetBehavior: BottomSheetBehavior<ViewGroup>) {
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    private fun expandBottomSheet(bottomSheetBehavior: BottomSheetBehavior<ViewGroup>) {
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun onResume() {
        super.onResume()
        // Every emitted list reruns setupBottomSheet, so the sheet follows changes to the quotes.
        addSyncedRxSubscription(newsModel.quotes) {
            setupBottomSheet(it)
        }
        // A null or blank URL skips loading and leaves the image view as it is.
        if (newsModel.imageUrl != null && !newsModel.imageUrl!!.isBlank()) {
            Picasso
                .get()
                .load(newsModel.imageUrl)
                .into(imageView)
        }


        title.text = newsModel.title
        subtitle.text = newsModel.subtitle
        body.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // compact mode flags without the paragraph line-break separator
            Html.fromHtml(newsModel.content, 62)
        } else {
            // Versions before N use the single-argument form, which takes no flags.
            Html.fromHtml(newsModel.content)
        }
    }

    private fun setTitle(quotes: List<Quote>) {
        // With one quote the arrow is hidden, and setupBottomSheetBehaviour also turns off
        // swiping.
        val isSingleQuote = quotes.size == 1
        quotesExpandCollapse.visibility = if (isSingleQuote) View.GONE else View.VISIBLE
        // quotes.size serves as both the plural selector and the format argument, so 3 quotes
        // picks the plural form filled with 3.
        quotesBottomSheetTitle.text = context.resources.getQuantityString(
            R.plurals.trading_central_news_bottom_sheet_title,
            quotes.size, quotes.size
        )
    }

    private fun setupBottomSheet(quotes: List<Quote>) {
        quotesBottomSheet.visibility = if (quotes.isEmpty()) View.GONE else View.VISIBLE
        // The adapter data is replaced before the empty check, so an empty emission also clears
        // stale rows.
        quotesListAdapter.setData(quotes.map(::NewsQuoteItem))
        if (quotes.isEmpty()) {
            return
        }
        setTitle(quotes)
        setupBottomSheetBehaviour(quotes)
    }

    private fun setupBottomSheetBehaviour(quotes: List<Quote>) {
        val bottomSheetBehavior = LockedBottomSheetBehavior.from(quotesBottomSheet)
        bottomSheetBehavior.isSwipeEnabled = quotes.size != 1
        bottomSheetBehavior.peekHeight = peekBottomSheetHeight
        // The behavior is reused across emissions, so the old callback is removed first; otherwise
        // callbacks would stack and onSlide would run once for each. setOnClickListener below
        // replaces the old listener by itself.
        bottomSheetCallback?.let { bottomSheetBehavior.removeBottomSheetCallback(it) }
        val callback = object :
            BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // do nothing
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // An offset of 0 (collapsed) gives 0 degrees and 1 (expanded) gives 180, which
                // flips the arrow.
                quotesExpandCollapse.rotation = 180 * slideOffset
                updateContentPadding(slideOffset)
            }
        }
        bottomSheetCallback = callback
        bottomSheetBehavior.addBottomSheetCallback(callback)
        quotesExpandCollapse.setOnClickListener {
            // Taps while the sheet is dragging or settling are ignored.
            when (bottomSheetBehavior.state) {
                STATE_COLLAPSED -> expandBottomSheet(bottomSheetBehavior)
                STATE_EXPANDED -> collapseBottomSheet(bottomSheetBehavior)
                else -> {
                }
            }
        }
        // Sets the padding for the current state without waiting for a slide: collapsed maps to
        // offset 0 and any other state to 1.
        updateContentPadding(if (bottomSheetBehavior.state == STATE_COLLAPSED) 0f else 1f)
    }

    private fun updateContentPadding(slideOffset: Float) {
        // The padding never drops below the peek height. Example: with a peek of 456 px and a 1200
        // px sheet, offset 0.5 gives max(456, 600) = 600, while offset 0.2 gives 240, so 456 is
        // used.
        val paddingBottom = peekBottomSheetHeight.coerceAtLeast((quotesBottomSheet.height * slideOffset).toInt())
        view.findViewById<View>(R.id.trading_central_news_content).setPadding(0, 0, 0, paddingBottom)
    }

    private fun updateImageViewHeight() {
        // API 30 and later read the current window bounds; older versions fall back to the default
        // display's metrics.
        val screenWidthInPx = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            context.windowManager.currentWindowMetrics.bounds.width()
        } else {
            val metrics = DisplayMetrics()
            context.windowManager.defaultDisplay.getMetrics(metrics)
            metrics.widthPixels
        }
        // Caps the image height at three quarters of the width, so a 1080 px wide window allows at
        // most 810 px.
        imageView.maxHeight = (screenWidthInPx * 0.75).toInt()
    }
}
