/*
 * Shows onboarding pages in a ViewPager2 linked to a TabLayout, and passes login, real-account and
 * demo-account button taps and last back presses to entranceScreenModel. onStart finds the pager,
 * loads entranceScreenModel.data into the shared adapter and reopens the page saved in currentTab.
 * onResume and onPause add and remove both the page callback that keeps currentTab updated and the
 * back listener. Both use the lateinit viewPager, so onStart must run before them.
 */
package com.fenvetro.dxmarket.client.ui.onboarding.common.entrance

import android.view.View
import android.view.ViewGroup

import androidx.viewpager2.widget.ViewPager2

import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerActivity
import com.fenvetro.dxmarket.client.ui.generic.activity.OnBackPressedListener
import com.fenvetro.dxmarket.client.ui.generic.recycler.adapter.GenericRecyclerViewAdapter
import com.fenvetro.dxmarket.client.ui.generic.recycler.adapter.GenericRecyclerViewHolder
import com.fenvetro.dxmarket.client.ui.generic.simple.SimpleViewController
import com.fenvetro.dxmarket.client.ui.onboarding.widget.DefaultOnboardingConfiguration
import com.fenvetro.dxmarket.library.R
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatImageView

class OnboardingController(context: ControllerActivity<*>, private val entranceScreenModel: EntranceScreenModel) :
    SimpleViewController(context), OnBackPressedListener {

    private lateinit var viewPager: ViewPager2

    /**
     * Built once per controller and reused on every start, so a restart only replaces its data.
     */
    private val tabAdapter = createTabAdapter(context)

    /**
     * Set only by viewPagerCallback while resumed, and read in onStart to reopen the last page
     * after a stop.
     */
    private var currentTab: Int = 0

    /**
     * Kept so a repeated onStart detaches the old mediator before a new one links the same
     * TabLayout again.
     */
    private var tabLayoutMediator: TabLayoutMediator? = null

    override fun getLayoutId(): Int = R.layout.onboarding_tabs_layout

    /**
     * Returns true when handled: a back press first steps back one page, and only on the first
     * page is the model asked.
     */
    override fun onBackPressed(): Boolean = moveBack() || entranceScreenModel.onGoBack()

    override fun onPause() {
        super.onPause()
        viewPager.unregisterOnPageChangeCallback(viewPagerCallback)
        host.unregisterBackPressedListener(this)
    }

    override fun onResume() {
        super.onResume()
        viewPager.registerOnPageChangeCallback(viewPagerCallback)
        host.registerBackPressedListener(this)
    }

    override fun onStart() {
        super.onStart()
        viewPager = view.findViewById(R.id.pager)
        setupViewPager(entranceScreenModel.data)
        view.findViewById<View>(R.id.onboarding_login).setOnClickListener { onLoginAction(this, it) }
        view.findViewById<View>(R.id.btn_create_real_account).setOnClickListener { onRealAccountAction(this, it) }
        view.findViewById<View>(R.id.btn_create_demo_account).setOnClickListener { onDemoAccountAction(this, it) }
        // No smooth scroll, so the saved page shows at once. For example, leaving on page 2 and
        // starting again reopens page 2, not page 0.
        viewPager.setCurrentItem(currentTab, false)
    }

    private fun createTabAdapter(context: ControllerActivity<*>): GenericRecyclerViewAdapter<OnboardingTabsContentItem, GenericRecyclerViewHolder<OnboardingTabsContentItem>> {
        return GenericRecyclerViewAdapter { createTabViewHolder(context, it) }
    }

    /**
     * Example: on page 2 this moves to page 1 and returns true. On page 0 it returns false.
     */
    private fun moveBack(): Boolean =
        if (viewPager.currentItem == 0) false else {
            viewPager.currentItem = viewPager.currentItem - 1; true
        }

    private fun setupViewPager(content: OnboardingTabsContent) {
        val tabLayout = view.findViewById<TabLayout>(R.id.onboarding_tab_layout)
        viewPager.adapter = tabAdapter
        // Keeps every page alive off screen. An empty list gives 0, which ViewPager2 rejects with
        // an IllegalArgumentException.
        viewPager.offscreenPageLimit = content.data.size
        tabAdapter.setData(content.data)
        tabLayoutMediator?.detach()
        tabLayoutMediator = TabLayoutMediator(tabLayout, viewPager, ::configureTab).also { it.attach() }
    }

    /**
     * Declared as a property so the same instance is added in onResume and removed in onPause.
     */
    private val viewPagerCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            currentTab = position
        }
    }

    companion object {

        private fun createTabViewHolder(
            activity: ControllerActivity<*>,
            parent: ViewGroup
        ): GenericRecyclerViewHolder<OnboardingTabsContentItem> {
            val view = GenericRecyclerViewHolder.generateView(R.layout.onboarding_tab, parent)
            return object : GenericRecyclerViewHolder<OnboardingTabsContentItem>(view) {
                override fun bindData(itemData: OnboardingTabsContentItem) {
                    // Views are looked up on every bind and filled only from the item's resource
                    // ids.
                    view.findViewById<AppCompatImageView>(R.id.onboarding_tab_drawable)
                        .setImageDrawable(AppCompatResources.getDrawable(activity, itemData.drawableId))
                    view.findViewById<TextView>(R.id.onboarding_tab_title).setText(itemData.titleId)
                    view.findViewById<TextView>(R.id.onboarding_tab_details).setText(itemData.descriptionId)
                }
            }
        }

        private fun onLoginAction(controller: OnboardingController, view: View) {
            controller.entranceScreenModel.onLogin()
        }

        private fun onRealAccountAction(controller: OnboardingController, view: View) {
            controller.entranceScreenModel.onStartRealAccountRegistration()
        }

        private fun onDemoAccountAction(controller: OnboardingController, view: View) {
            controller.entranceScreenModel.onStartDemoAccountRegistration()
        }

        private fun configureTab(tab: TabLayout.Tab, position: Int) {
            // Tabs need no configuration.
        }
    }

    init {
        // Hides the toolbar for the whole onboarding screen.
        setToolbarConfiguration(object : DefaultOnboardingConfiguration() {
            override fun toolbarVisible(): Boolean {
                return false
            }
        })
    }
}
