/*
 * Drives the signals tab of the watchlist. It binds the layout's views, feeds signal lists from
 * SignalListModel into a card adapter and a row adapter, and switches among data, empty, error,
 * preview and blocked-feature states as statuses arrive. onCreateView must run before onResume,
 * because the subscriptions made there touch the lateinit views. onResume subscribes to the
 * model's status stream and to its UI events, which drive account switching and the fullscreen
 * progress dialog. onDestroy dismisses any progress dialog and closes the model.
 */
package com.fenvetro.dxmarket.client.ui.home.watchlist.signals

import android.content.res.ColorStateList
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.fenvetro.landabex.mobile.retrofit.crm.CrmAccountResult
import com.fenvetro.blur.RealtimeBlurView
import com.fenvetro.dxmarket.client.navigation.state.authorized.ChangePlatform
import com.fenvetro.dxmarket.client.session.objects.Instrument
import com.fenvetro.dxmarket.client.session.objects.Status
import com.fenvetro.dxmarket.client.ui.account.AccountSelectorDialog
import com.fenvetro.dxmarket.client.ui.account.AccountViewItem
import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerHost
import com.fenvetro.dxmarket.client.ui.generic.dialog.impl.progress.AvaProgressDialog
import com.fenvetro.dxmarket.client.ui.generic.recycler.adapter.GenericRecyclerViewAdapter
import com.fenvetro.dxmarket.client.ui.generic.recycler.adapter.GenericRecyclerViewHolder
import com.fenvetro.dxmarket.client.ui.generic.simple.SimpleViewController
import com.fenvetro.dxmarket.client.ui.generic.view.EmptyView
import com.fenvetro.dxmarket.client.ui.home.watchlist.generic.CategoriesAdapter
import com.fenvetro.dxmarket.client.ui.home.watchlist.generic.CategoryViewHolder
import com.fenvetro.dxmarket.client.ui.home.watchlist.signals.SignalListModel.SignalListUiData
import com.fenvetro.dxmarket.client.ui.home.watchlist.signals.SignalListModel.UiEvent
import com.fenvetro.dxmarket.client.ui.misc.decoration.MarginItemDecoration
import com.fenvetro.dxmarket.client.ui.tradingcentral.signal.SignalItemData
import com.fenvetro.dxmarket.client.ui.tradingcentral.signal.chart.SignalDetailsResourceHelper
import com.fenvetro.dxmarket.client.ui.tradingcentral.signal.restrictions.SignalRestrictionCtaLog
import com.fenvetro.dxmarket.client.ui.tradingcentral.signal.restrictions.SignalRestrictionViewModel
import com.fenvetro.dxmarket.client.util.RecyclerViewRowCardAnimator
import com.fenvetro.dxmarket.client.util.fixFading
import com.fenvetro.dxmarket.client.util.getAttributeColor
import com.fenvetro.dxmarket.client.util.log.LandabexLogger
import com.fenvetro.dxmarket.client.util.log.SignalEvent
import com.fenvetro.dxmarket.library.R

import kotlinx.coroutines.rx2.asObservable

class SignalListViewController(
    private val context: ControllerHost,
    private val signalModel: SignalListModel
) : SimpleViewController(context) {

    /**
     * Starts highlighted on the model's current category. Each category holder reports its clicked
     * position to selectCategory, which keeps the adapter highlight and the model in step.
     */
    private val categoriesAdapter = CategoriesAdapter(signalModel.selectedCategory) { viewGroup: ViewGroup ->
        val view = GenericRecyclerViewHolder.generateView(R.layout.home_screen_category, viewGroup)
        CategoryViewHolder(view) { position: Int ->
            selectCategory(position)
        }
    }

    /**
     * Lateinit because the card holder creator in init reads cardAdapter before the assignment at
     * the end of init. That lambda only runs when holders are created, by which time the adapter
     * is set.
     */
    private lateinit var cardAdapter: GenericRecyclerViewAdapter<SignalItemData, GenericRecyclerViewHolder<SignalItemData>>

    /**
     * Not lateinit: Kotlin accepts it because the init block below always assigns it.
     */
    private var rowAdapter: GenericRecyclerViewAdapter<SignalItemData, GenericRecyclerViewHolder<SignalItemData>>

    init {
        // Card holders get three callbacks: open a signal, toggle notifications and add to
        // favorites.
        val cardViewHolderCreator = { viewGroup: ViewGroup ->
            GenericRecyclerViewHolder.generateView(R.layout.signal_list_rv_card_item, viewGroup).run {
                SignalListCardItemViewHolder(
                    this,
                    SignalDetailsResourceHelper(this@SignalListViewController.context.activity),
                    signalModel::onOpenSignal,
                    { instrument: Instrument, position: Int, enabled: Boolean ->
                        signalModel.onEnabledNotifications(instrument, position, enabled)
                        // The model records the toggle, then the card at that position is rebound
                        // to show the new state. Row holders get no toggle callback, so rowAdapter
                        // needs no refresh here.
                        cardAdapter.notifyItemChanged(position)
                    },
                    signalModel::onAddToFavorites
                )
            }
        }
        // Row holders only get the open-signal callback.
        val rowViewHolderCreator = { viewGroup: ViewGroup ->
            GenericRecyclerViewHolder.generateView(R.layout.signal_list_rv_row_item, viewGroup).run {
                SignalListRowItemViewHolder(
                    this,
                    SignalDetailsResourceHelper(this@SignalListViewController.context.activity),
                    signalModel::onOpenSignal
                )
            }
        }
        // Both adapters later receive the same list in showData, so rvAnimator can swap between
        // them without reloading.
        cardAdapter = GenericRecyclerViewAdapter<SignalItemData, GenericRecyclerViewHolder<SignalItemData>>(cardViewHolderCreator)
        rowAdapter = GenericRecyclerViewAdapter<SignalItemData, GenericRecyclerViewHolder<SignalItemData>>(rowViewHolderCreator)
    }

    private lateinit var categoriesRecyclerView: RecyclerView
    private lateinit var emptyContainer: View
    private lateinit var signalsRecyclerView: RecyclerView
    private lateinit var rowHeader: View
    private lateinit var rvAnimator: RecyclerViewRowCardAnimator
    private lateinit var restrictedSection: View
    private lateinit var restrictedText: TextView
    private lateinit var restrictedButton: Button
    private lateinit var errorContainer: View
    private lateinit var restrictionBlurView: RealtimeBlurView
    private lateinit var restrictionEmptyView: EmptyView
    /**
     * Stays null until the first ShowFullscreenIndication event arrives.
     */
    private var fullscreenIndication: AvaProgressDialog? = null

    override fun getLayoutId(): Int = R.layout.signal_list_tab_layout

    override fun onCreateView(view: View) {
        super.onCreateView(view)
        emptyContainer = view.findViewById(R.id.signal_list_empty_view)
        signalsRecyclerView = view.findViewById(R.id.signal_list_rv)
        rowHeader = view.findViewById(R.id.signal_list_row_header)

        restrictedSection = view.findViewById(R.id.signals_list_restricted_section_container)
        restrictedText = view.findViewById(R.id.signal_list_restricted_text)
        restrictedButton = view.findViewById(R.id.signals_list_restriction_btn)
        // The restricted preview button offers switching to a real account
        restrictedButton.setOnClickListener { signalModel.upgradeToReal() }
        errorContainer = view.findViewById(R.id.signals_list_error_view)

        // Starts on the card adapter; rvAnimator swaps adapters later according to the item type.
        signalsRecyclerView.layoutManager = LinearLayoutManager(signalsRecyclerView.context)
        signalsRecyclerView.adapter = cardAdapter
        // With no item animator, notifyItemChanged from a notification toggle rebinds the card
        // without a change animation.
        signalsRecyclerView.itemAnimator = null

        // This local shadows the field and is copied into it at the end of the block.
        val categoriesRecyclerView: RecyclerView = view.findViewById(R.id.signals_categories_list)
        categoriesRecyclerView.adapter = categoriesAdapter
        categoriesRecyclerView.addItemDecoration(
            MarginItemDecoration(
                categoriesRecyclerView.context,
                R.dimen.small_margin,
                0
            )
        )
        // Categories are read once here; later changes in the model's list are not picked up by
        // this call.
        categoriesAdapter.setData(signalModel.availableCategories)
        categoriesRecyclerView.fixFading()
        this.categoriesRecyclerView = categoriesRecyclerView

        // The animator is given both adapters and the row header, so switchType can show either
        // presentation inside the data container.
        rvAnimator = RecyclerViewRowCardAnimator.Factory().create(
            signalsRecyclerView,
            view.findViewById(R.id.signal_list_rv_data_container),
            rowAdapter,
            cardAdapter,
            rowHeader
        )

        restrictionBlurView = view.findViewById(R.id.signal_list_restriction_blur)
        restrictionEmptyView = view.findViewById(R.id.signal_list_restriction_view)
    }

    /**
     * Closes any open progress dialog before closing the model, so no dialog outlives the
     * controller.
     */
    override fun onDestroy() {
        super.onDestroy()

        hideFullscreenIndication()

        signalModel.close()
    }

    override fun onResume() {
        super.onResume()

        // Shows progress before the first status arrives, so the tab is not left blank while
        // waiting.
        showIndication()

        // Error, Loaded and Loading each set their own subset of views. Loaded hides progress and
        // then branches on the restriction type.
        addSyncedRxSubscription(signalModel.signalListObservable()) { status ->
            when (status) {
                is Status.Error -> {
                    // Hides the empty placeholder so it is not shown on top of the error view.
                    hideIndication()
                    emptyContainer.isVisible = false
                    errorContainer.isVisible = true
                }
                is Status.Loaded -> {
                    hideIndication()
                    val signals = status.data
                    when (signals.restrictionType) {
                        SignalRestrictionType.NONE -> {
                            showData(signals)
                        }
                        // A preview restriction replaces the list with a registration prompt. The
                        // button is tinted with the theme's accent colour.
                        SignalRestrictionType.PREVIEW -> {
                            showPreview(
                                textId = R.string.signals_restriction_complete_registration,
                                btnId = R.string.preview_continue_registration,
                                btnColor = R.attr.andr_color_accent
                            )
                        }
                    }
                }
                // A repeated Loading status, for example on reload, brings the progress back.
                Status.Loading -> {
                    showIndication()
                }
            }
        }

        // uiEvents is a coroutine Flow, converted to an Rx observable so the same subscription
        // helper can be used.
        addRxSubscription(signalModel.uiEvents.asObservable()) { event ->
            processUiEvents(event)
        }

        // Fires the tab-open analytics event on every resume, not only the first.
        SignalEvent.OPEN_TAB.fire()
    }

    override fun onStop() {
        super.onStop()
        // The blur is shown again by showRestrictions when the next Loaded status arrives.
        restrictionBlurView.isVisible = false
    }

    private fun selectCategory(position: Int) {
        categoriesAdapter.selected = position
        signalModel.selectedCategory = position
    }

    private fun processUiEvents(uiEvent: UiEvent) {
        when (uiEvent) {
            is UiEvent.ShowAccountSwitcher ->
                showAccountSwitcher(uiEvent)
            UiEvent.ShowFullscreenIndication ->
                showFullscreenIndication()
            UiEvent.HideFullscreenIndication ->
                hideFullscreenIndication()
        }
    }

    private fun showAccountSwitcher(event: UiEvent.ShowAccountSwitcher) {
        // Logs the restriction CTA as the switcher opens.
        LandabexLogger.log(SignalRestrictionCtaLog.signalRestrictionSwitchAccountLog)

        val accountDialog = AccountSelectorDialog(host.activity)
        // Builds one item per account, each of which dismisses the dialog and hands its id and
        // type to the model.
        accountDialog.setViewItems(event.accounts.map { account ->
            createAccountViewItem(accountDialog, account)
        })
        // The selector matches by string, so the current account's id is converted before being
        // preselected.
        accountDialog.selectAccount(event.current.id.toString())
        accountDialog.show()
    }

    private fun createAccountViewItem(dialog: AccountSelectorDialog, account: CrmAccountResult): AccountViewItem {
        return AccountViewItem(
            host.activity,
            account.id,
            account.type
        ) {
            // The dialog is dismissed before the model starts the account change.
            dialog.dismiss()
            signalModel.onAccountChange(
                ChangePlatform.AccountToSwitch(
                    account.id,
                    account.type
                )
            )
        }
    }

    /**
     * The restriction overlay is set first and the preview section is hidden, so a previous
     * preview does not linger.
     */
    private fun showData(uiData: SignalListUiData) {
        showRestrictions(uiData.signalRestrictionViewModel)
        restrictedSection.isVisible = false
        val signals = uiData.data

        // An empty list, for example zero signals in the chosen category, shows the placeholder.
        // Both adapters still receive the empty list.
        emptyContainer.isVisible = signals.isEmpty()
        errorContainer.isVisible = false

        cardAdapter.setData(signals)
        rowAdapter.setData(signals)

        // Picks card or row presentation from the model's item type for this data set.
        rvAnimator.switchType(uiData.watchListItemType)
    }

    /**
     * btnColor is a theme attribute, not a colour value. It is resolved against the activity theme
     * before use as the button tint.
     */
    private fun showPreview(textId: Int, btnId: Int, btnColor: Int) {
        restrictedSection.isVisible = true
        emptyContainer.isVisible = false
        errorContainer.isVisible = false

        restrictedText.setText(textId)
        restrictedButton.setText(btnId)
        restrictedButton.backgroundTintList = ColorStateList.valueOf(
            context.activity.getAttributeColor(btnColor)
        )
    }

    private fun showFullscreenIndication() {
        // Each event creates a new dialog and stores it, so hideFullscreenIndication dismisses the
        // most recent one.
        fullscreenIndication = AvaProgressDialog(host.activity).also {
            it.show()
        }
    }

    private fun hideFullscreenIndication() {
        // Does nothing if no dialog was ever shown.
        fullscreenIndication?.dismiss()
    }

    /**
     * A null restrictions object acts as no restriction: the overlay is hidden, the caption and
     * button text are empty, and the CTA does nothing.
     */
    private fun showRestrictions(restrictions: SignalRestrictionViewModel?) {
        val isVisible = restrictions?.isFeatureBlocked ?: false
        val caption = restrictions?.caption ?: ""
        val buttonText = restrictions?.ctaButtonText ?: ""
        val action = restrictions?.action ?: {}

        // The blur and the restriction view always toggle together, so the CTA only appears over
        // blurred content.
        restrictionBlurView.isVisible = isVisible
        restrictionEmptyView.isVisible = isVisible
        restrictionEmptyView.setHintText(caption)
        restrictionEmptyView.setButtonText(buttonText)
        restrictionEmptyView.setOnCtaCallback(action)
    }
}
