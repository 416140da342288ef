/*
 * Loads the app's resources under Robolectric the way the code reads them, and fails on any that
 * do not resolve. Resource names come from the source tree at ../src/main/res, relative to the
 * working directory. Each name is turned into an id by getIdentifier, and a result of 0 fails the
 * test. Theme attributes are checked in both themes, except those in STYLEABLE_ONLY. Every layout
 * is inflated with the project's widgets swapped for plain views. Formatted strings and plurals
 * are filled with sample arguments. Each menu must put the expected item first, and every anim and
 * the font must load.
 */
package com.fenvetro.dxmarket.library

import android.app.Application
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.ContextThemeWrapper
import android.view.InflateException
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.PopupMenu
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.File

/** The app's resources as the code reads them: themes, layouts, strings, menus, anims and the font. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppResourcesTest {
    /**
     * The path is resolved against the working directory, so from any other directory list()
     * returns null and namesIn throws on the !! operator.
     */
    private val resDir = File("../src/main/res")

    private fun themed(style: Int): Context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), style)

    /**
     * Cuts each file name at its first dot, so item_row.xml gives item_row, and sorts the names so
     * resources are checked in the same order on every run.
     */
    private fun namesIn(dir: String) = File(resDir, dir).list()!!.map { it.substringBefore('.') }.sorted()

    /**
     * Looks up a resource by type and name in the context's own package. A result of 0 means there
     * is no such resource, and the assertion message names it as type/name.
     */
    private fun id(type: String, name: String, context: Context) =
        context.resources.getIdentifier(name, type, context.packageName).also { assertNotEquals("$type/$name", 0, it) }

    @Test
    fun bothThemesResolveEveryThemeAttributeTheCodeReads() {
        // Collects each name written as attr name="..." followed by format= in attrs.xml. An attr
        // declared in any other form is not matched and so is never checked.
        val attrs = Regex("<attr name=\"(\\w+)\" format=").findAll(File(resDir, "values/attrs.xml").readText())
            .map { it.groupValues[1] }.toList()
        for (theme in listOf(R.style.DXMarketTheme_1869, R.style.DXMarketTheme_2053)) {
            val context = themed(theme)
            // Subtracting the set leaves the theme-read names. resolveAttribute with resolveRefs
            // true follows references to the final value and returns false when the theme gives
            // none.
            for (name in attrs - STYLEABLE_ONLY) {
                val value = TypedValue()
                assertTrue("theme $theme lacks $name", context.theme.resolveAttribute(id("attr", name, context), value, true))
            }
        }
    }

    @Test
    fun everyLayoutInflatesUnderTheAppTheme() {
        val context = themed(R.style.DXMarketTheme_1869)
        // The project's own widgets need the running application; a plain view of their kind takes their place here.
        // Set on the context's own inflater, so library views that inflate their parts (PlayerView) use it too.
        val inflater = LayoutInflater.from(context).apply {
            // Factory2 is asked before the default inflation. Returning null for names outside the
            // project's package lets framework and library views be built as usual.
            factory2 = object : LayoutInflater.Factory2 {
                override fun onCreateView(parent: View?, name: String, ctx: Context, attrs: AttributeSet): View? =
                    if (!name.startsWith("com.fenvetro.")) null
                    else when {
                        name.endsWith("TextView") -> TextView(ctx, attrs)
                        name.endsWith("Button") -> Button(ctx, attrs)
                        // A project widget whose name ends in Value also becomes an EditText, like
                        // one ending in EditText.
                        name.endsWith("EditText") || name.endsWith("Value") -> EditText(ctx, attrs)
                        name.endsWith("ImageView") -> ImageView(ctx, attrs)
                        else -> FrameLayout(ctx, attrs)
                    }
                // The three-argument form delegates with no parent, so both inflation paths give
                // the same replacement view.
                override fun onCreateView(name: String, ctx: Context, attrs: AttributeSet): View? = onCreateView(null, name, ctx, attrs)
            }
        }
        for (name in namesIn("layout")) {
            val parent = FrameLayout(context)
            try {
                inflater.inflate(id("layout", name, context), parent, true)
            } catch (e: InflateException) {
                // A layout behaviour of the project's own (named by class in the XML) is not on this class path either.
                if (generateSequence<Throwable>(e) { it.cause }.any { it is ClassNotFoundException && it.message!!.startsWith("com.fenvetro.") }) continue
                throw e
            }
            // With attachToRoot true, a layout that inflated adds its root to the parent, so zero
            // children means nothing was built.
            assertTrue("$name shows nothing", parent.childCount > 0)
        }
    }

    @Test
    fun formattedStringsTakeTheirArguments() {
        val context = themed(R.style.DXMarketTheme_1869)
        assertEquals("Delete watchlist Crypto?", context.getString(R.string.watchlist_delete_confirmation_message, "Crypto"))
        assertEquals("Buy 1000 EURUSD at 1.1 (5 pips away).",
            context.getString(R.string.buy_order_info, "1000", "EURUSD", "1.1", 5))
        // Quantities 1 and 3 cover both the one and the other plural forms in English.
        assertEquals("1 attempt left", context.resources.getQuantityString(R.plurals.verify_passcode_attempts_left, 1, 1))
        assertEquals("3 attempts left", context.resources.getQuantityString(R.plurals.verify_passcode_attempts_left, 3, 3))
        // The terms screen colours the address inside this sentence, so it must appear verbatim.
        assertTrue(context.getString(R.string.trading_conditions_terms_trading_goto_website, "https://x.test").contains("https://x.test"))
        // The terms titles and contents are paired by index, so the two arrays must be the same
        // length.
        assertEquals(context.resources.getStringArray(R.array.trading_conditions_terms_titles).size,
            context.resources.getStringArray(R.array.trading_conditions_terms_contents).size)
    }

    @Test
    fun menusAnimsAndFontLoad() {
        val context = themed(R.style.DXMarketTheme_1869)
        // Each menu is mapped to the id its first item must carry.
        val menuItems = mapOf(
            R.menu.add_alert_menu to R.id.menu_add_new_alert, R.menu.add_items_menu to R.id.menu_add,
            R.menu.edit_alert_menu to R.id.delete_alert, R.menu.history_filter_menu to R.id.menu_filter_reset_button,
            R.menu.history_menu to R.id.menu_filter_button, R.menu.instrument_details_menu to R.id.menu_show_terms,
            R.menu.order_details_menu to R.id.menu_order_details_button)
        for ((menu, item) in menuItems) {
            // A PopupMenu supplies a Menu and a MenuInflater from this context, without needing an
            // activity.
            val popup = PopupMenu(context, View(context))
            popup.menuInflater.inflate(menu, popup.menu)
            // The controllers take the first item as the one they show or look up by id.
            assertEquals(item, popup.menu.getItem(0).itemId)
        }
        // Every file under anim must resolve to an id and load through AnimationUtils.
        for (name in namesIn("anim")) assertNotNull(AnimationUtils.loadAnimation(context, id("anim", name, context)))
        // The font is loaded through ResourcesCompat, and the null check fails the test if no
        // typeface comes back.
        assertNotNull(ResourcesCompat.getFont(context, R.font.suisse_intl))
    }

    /**
     * These names stay declared in attrs.xml. Removing one from this set makes both themes need a
     * value for it.
     */
    private companion object {
        /** Attributes read only from a view's own XML or style, never from the theme. */
        val STYLEABLE_ONLY = setOf(
            "dropShadow", "earHeight", "earWidth", "rounding", "shadowHeight", "priceAxisLabelHeightMultiplier", "ctaButtonText",
            "hideButton", "hideImage", "hintText", "hintTextSize", "image", "textBottomMargin", "textTopMargin",
            "expand_animation_duration_ms", "expand_view_id", "expand_view_index", "filter_type", "textSize", "counter_gravity",
            "noItemsIcon", "barBackground", "barHeight", "liquidationDrawableHeight", "liquidationDrawableWidth",
            "liquidationLevelColor", "liquidationLevelPointDrawable", "liquidationLevelTextColor", "liquidationLevelTooltip",
            "liquidationLevelTooltipFontSize", "marginAlertColor", "marginLevelColor", "radius", "separator", "colorBuy",
            "colorFill", "colorSell", "textStyle", "labelText")
    }
}
