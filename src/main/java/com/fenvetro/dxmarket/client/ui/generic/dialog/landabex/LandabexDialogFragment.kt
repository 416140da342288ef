package com.fenvetro.dxmarket.client.ui.generic.dialog.landabex

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.fragment.app.FragmentManager
import com.fenvetro.dxmarket.client.navigation.state.authorized.data.AppDataProvider
import com.fenvetro.dxmarket.client.ui.generic.SingleTapClickListener
import com.fenvetro.dxmarket.client.ui.generic.activity.ActivityControllerHost
import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerActivity
import com.fenvetro.dxmarket.client.ui.generic.controller.ViewController
import com.fenvetro.dxmarket.client.ui.generic.dialog.landabex.badge.LandabexDialogBadgeModelImpl
import com.fenvetro.dxmarket.client.ui.generic.dialog.landabex.badge.LandabexDialogBadgeViewController
import com.fenvetro.dxmarket.client.ui.generic.dialog.landabex.content.LandabexDialogMessageFlowViewController
import com.fenvetro.dxmarket.client.ui.generic.dialog.landabex.content.LandabexDialogSimpleMessageViewController
import com.fenvetro.dxmarket.client.ui.generic.dialog.landabex.controlls.LandabexDialogButtonModel
import com.fenvetro.dxmarket.client.ui.generic.dialog.landabex.controlls.LandabexDialogControlsModelImpl
import com.fenvetro.dxmarket.client.ui.generic.dialog.landabex.controlls.LandabexDialogControlsViewController
import com.fenvetro.dxmarket.client.ui.generic.dialog.landabex.title.LandabexDialogTitleModelImpl
import com.fenvetro.dxmarket.client.ui.generic.dialog.landabex.title.LandabexDialogTitleViewController
import com.fenvetro.dxmarket.client.updates.rx.RxUtils
import com.fenvetro.dxmarket.client.walkthrough.ui.RoundedPopupDialogController
import com.fenvetro.dxmarket.client.walkthrough.ui.RoundedPopupDialogModel
import com.fenvetro.dxmarket.library.R
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import kotlinx.coroutines.flow.Flow
import kotlin.DeprecationLevel
import kotlin.jvm.JvmOverloads

/**
 * Landabex generic dialog
 */
class LandabexDialogFragment private constructor(
    /** FragmentManager used to show the dialog **/
    private val fragmentManager: FragmentManager?,
    /** View Controller that describes dialog **/
    private val landabexDialogViewController: ViewController?,
    /** Dialog fragment host **/
    private val host: ViewController?,
    /**
     * Dialog onClick accumulator.
     *
     * Any click emitted by it dismisses the dialog
     */
    private val onClick: Observable<View>,
    /** Additional cancel listener **/
    private val onCancelListener: DialogInterface.OnCancelListener?,
    /** Dialog dismiss listener **/
    private val onDismissListener: (() -> Unit)?,
    /**
     * Used to control is dialog cancelable or not
     */
    private val isCancelable: Boolean,
    private val onShowListener: () -> Unit = {}
) : ControllerDialogFragment() {

    private var container: ViewGroup? = null

    private var disposable: Disposable? = null

    init {
        // The host is attached only when one is passed, so the no-argument constructor leaves any
        // earlier host untouched.
        host?.let(this::setHost)
    }

    @Deprecated(
        "Default constructor is needed for OS to manage fragment life-cycle," +
                " for example, after re-create host activity",
        level = DeprecationLevel.ERROR
    )
    // This passes no fragment manager, view controller or host, a click stream that never emits,
    // and a non-cancelable flag. Under these values show() returns without doing anything.
    constructor() : this(null, null, null, Observable.never(), null, null, false)

    override fun getControllerContainer(): ViewGroup? {
        return container
    }

    override fun newViewController(): ViewController {
        // This is non-null only when the fragment comes from Builder.build() or
        // buildWalkthroughDialog. With the no-argument constructor, !! throws
        // NullPointerException.
        return landabexDialogViewController!!
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // The base fragment handles cancellation first, then the extra listener runs.
        onCancelListener?.onCancel(dialog)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // There is no parent yet when the dialog is created, so null is passed and the root's
        // layout params are not applied.
        val view: View = LayoutInflater.from(context).inflate(R.layout.ava_generic_dialog_layout, null)

        return AlertDialog.Builder(context, R.style.ConfirmationDialogStyle)
            .setView(view)
            .create()
            .apply {
                // Android calls this each time the dialog window is shown, not once per fragment.
                setOnShowListener {
                    onShowListener()
                }
            }.also {
                // The container is captured only after the dialog is created, so
                // getControllerContainer returns null before onCreateDialog.
                container = view.findViewById(R.id.landabex_generic_dialog_content)
            }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The base dismiss handling runs before the listener, and it runs for both button and back
        // or outside dismissals.
        onDismissListener?.invoke()
    }

    override fun onStart() {
        super.onStart()

        // The flag is reapplied on every start, before clicks are observed.
        setCancelable(isCancelable)

        // The subscription lives from onStart to onStop. PublishSubject does not replay, so a
        // click emitted while the fragment is stopped never dismisses it.
        disposable = onClick.subscribe(
            { dismiss() }, RxUtils.onError(this)
        )
    }

    override fun onStop() {
        super.onStop()
        // The disposable is not cleared here. The next onStart overwrites it with a fresh
        // subscription.
        disposable?.dispose()
    }

    @JvmOverloads
    fun show(tag: String? = "LandaBexDialog") {
        val fragmentManager = fragmentManager
        // Showing after the manager has saved state would throw IllegalStateException on commit,
        // so the call is skipped instead. A null manager is skipped too.
        if (fragmentManager != null && !fragmentManager.isStateSaved) {
            show(fragmentManager, tag)
        }
    }

    /**
     * Builder to collect all necessary configuration and generate [LandabexDialogFragment] based on that.
     */
    class Builder @JvmOverloads constructor(
        private val context: ControllerActivity<*>,
        private val host: ViewController? = context.stackManager.currentViewController
    ) {

        /** Dialog background drawable */
        private var background: Drawable? = null

        /** Title configuration text */
        private val title: LandabexDialogTitleModelImpl.Builder = LandabexDialogTitleModelImpl.Builder()

        /** Controls configuration */
        private val controls: LandabexDialogControlsModelImpl.Builder = LandabexDialogControlsModelImpl.Builder()

        /** Dialog content */
        private var content: ViewController? = null

        /** Badge controller */
        private var badge: ViewController? = null

        /** Whether title section is hidden */
        private var hideTitle: Boolean = false

        /** Dialog onClick accumulator. For inner use */
        private val onClick: Subject<View> = PublishSubject.create()

        /** Custom on cancel listener */
        private var onCancelListener: DialogInterface.OnCancelListener? = null

        /** Dialog dismiss listener */
        private var onDismissListener: (() -> Unit)? = null

        /** Used to control is dialog cancelable or not */
        private var isCancelable: Boolean = true

        /**
         * The default is a no-op, so the show listener can always be invoked without a null check.
         */
        private var onShowListener: () -> Unit = {}

        /**
         * Set explicit title for dialog
         *
         * @param titleObservable dialog title
         */
        fun setTitle(titleObservable: Observable<String>): Builder {
            this.title.setTitle(titleObservable)
            return this
        }

        /**
         * Set explicit title for dialog
         *
         * @param stringId dialog title string resource id
         */
        fun setTitle(@StringRes stringId: Int): Builder {
            // The string resource is resolved now, against the builder's activity, not when the
            // dialog is shown.
            return setTitle(context.getString(stringId))
        }

        /**
         * Set explicit title for dialog
         *
         * @param s dialog title
         */
        fun setTitle(s: String): Builder {
            // Observable.just emits the title once, so the title stays fixed for the dialog's
            // life.
            this.title.setTitle(Observable.just(s))
            return this
        }

        /**
         * Set explicit sub-title for dialog.
         *
         * @param s dialog sub-title
         */
        fun setSubtitle(s: String): Builder {
            // The subtitle is a single fixed emission.
            this.title.setSubtitle(Observable.just(s))
            return this
        }

        /**
         * Specifies to hide title section (header)
         */
        fun hideTitle(): Builder {
            hideTitle = true
            return this
        }

        /**
         * Specifies whether dialog controls prefer to be laid out in one row.
         */
        fun preferOneRowControls(preferOneRowControls: Boolean): Builder {
            controls.setPreferOneRow(preferOneRowControls)
            return this
        }

        /**
         * Used to specify button configuration
         *
         * @param type type of button
         * @param stringId button text string resource id
         */
        fun addButton(type: LandabexDialogButtonModel.Type, @StringRes stringId: Int): Builder {
            // The empty action means the button only dismisses the dialog through the click
            // accumulator.
            return addButton(type, context.getString(stringId)) {}
        }

        /**
         * Used to specify button configuration
         *
         * @param type type of button
         * @param stringId button text string resource id
         */
        fun addButton(type: LandabexDialogButtonModel.Type, @StringRes stringId: Int, action: () -> Unit): Builder {
            return addButton(type, context.getString(stringId), action)
        }

        /**
         * Used to specify button configuration
         *
         * @param type type of button
         * @param text button text string
         */
        fun addButton(type: LandabexDialogButtonModel.Type, text: String, action: () -> Unit): Builder {
            // The lambda is adapted to View.OnClickListener, and the view argument is ignored.
            addButton(type, text, View.OnClickListener { action() })
            return this
        }

        /**
         * Used to specify button configuration
         *
         * @param type type of button
         * @param text button text string
         */
        private fun addButton(
            type: LandabexDialogButtonModel.Type,
            text: String,
            onClickListener: View.OnClickListener
        ): Builder {
            // The fixed type becomes a one-item Observable.
            return addButton(Observable.just(type), text, onClickListener)
        }

        /**
         * Used to specify button configuration
         *
         * @param type type of button
         * @param text button text string
         */
        fun addButton(
            type: Observable<LandabexDialogButtonModel.Type>,
            text: String,
            onClickListener: View.OnClickListener
        ): Builder {
            // Passing 0 means no drawable resource id is given for this button.
            return addButton(type, 0, text, onClickListener)
        }

        fun addButton(
            type: Observable<LandabexDialogButtonModel.Type>,
            @DrawableRes iconId: Int,
            text: String,
            onClickListener: View.OnClickListener
        ): Builder {
            return addButton(type, iconId, Observable.just(text), onClickListener)
        }

        /**
         * Used to specify button configuration when both text and type are dynamic
         *
         * @param type type of button
         * @param iconId resource id of the icon
         * @param text button text string
         */
        fun addButton(
            type: Observable<LandabexDialogButtonModel.Type>,
            @DrawableRes iconId: Int,
            text: Observable<String>,
            onClickListener: View.OnClickListener
        ): Builder = apply {
            // These local copies are needed because inside the anonymous object the names text,
            // type and onClickListener resolve to its own overriding properties. Assigning them
            // directly would refer to themselves.
            val buttonType = type
            val buttonText = text
            val listener = onClickListener
            // The onClickListener getter builds a new SingleTapClickListener on every read, so
            // each reader gets its own wrapper.
            controls.addButton(object : LandabexDialogButtonModel {
                override val icon: Int = iconId
                override val text: Observable<String> = buttonText
                override val type: Observable<LandabexDialogButtonModel.Type> = buttonType

                // Notifies the dialog click accumulator after the button's own listener
                override val onClickListener: View.OnClickListener
                    get() = SingleTapClickListener { view ->
                        listener.onClick(view)
                        // If the button's listener throws, this emission never happens and the
                        // dialog stays open.
                        onClick.onNext(view)
                    }
            })
        }

        /**
         * Used to specify button configuration when type is dynamic
         *
         * @param type type of button
         * @param text button text string
         */
        fun addButton(
            type: Observable<LandabexDialogButtonModel.Type>,
            text: String,
            action: () -> Unit
        ): Builder {
            addButton(type, text, View.OnClickListener { action() })
            return this
        }

        /**
         * Used to specify button configuration when text is dynamic
         *
         * @param type type of button
         * @param text button text string
         */
        fun addButton(
            type: LandabexDialogButtonModel.Type,
            text: Observable<String>,
            action: () -> Unit
        ): Builder {
            // This uses no icon and a fixed type wrapped in a one-item Observable.
            return addButton(Observable.just(type), 0, text, View.OnClickListener { action() })
        }

        /**
         * Used to specify button configuration when both text and type are dynamic
         *
         * @param type type of button
         * @param text button text string
         */
        fun addButton(
            type: Observable<LandabexDialogButtonModel.Type>,
            text: Observable<String>,
            action: () -> Unit
        ): Builder {
            addButton(type, 0, text, View.OnClickListener { action() })
            return this
        }

        /**
         * Used to specify button configuration
         *
         * @param type type of button
         * @param iconId resource id of the icon
         * @param stringId button text string resource id
         * @param action callback to call on button click
         */
        fun addButton(
            type: LandabexDialogButtonModel.Type,
            @DrawableRes iconId: Int,
            @StringRes stringId: Int,
            action: Runnable
        ): Builder {
            // The Runnable is adapted, and the string is resolved immediately.
            return addButton(type, iconId, context.getString(stringId), View.OnClickListener { action.run() })
        }

        private fun addButton(
            type: LandabexDialogButtonModel.Type,
            @DrawableRes iconId: Int,
            text: String,
            onClickListener: View.OnClickListener
        ): Builder = also {
            // Wraps the fixed type in a single-emission Observable so all overloads end in one
            // implementation.
            addButton(Observable.just(type), iconId, text, onClickListener)
        }

        /**
         * Adds a button only if [condition] is true
         *
         * @param stringId button text string resource id
         * @param action callback to call on button click
         */
        fun addButtonIf(
            condition: Boolean,
            type: LandabexDialogButtonModel.Type,
            @StringRes stringId: Int,
            action: () -> Unit
        ): Builder {
            return also {
                // When condition is false nothing is added, but the builder is still returned for
                // chaining.
                if (condition) addButton(type, stringId, action)
            }
        }

        /**
         * Allow to set generic [ViewController] as dialog content. Note that
         * last call overrides previous content.
         *
         * @param content view controller that provides dialog content
         */
        fun setContent(content: ViewController): Builder {
            // Only the last controller set is used. Earlier ones are dropped without being
            // attached.
            this.content = content
            return this
        }

        /**
         * Provide background drawable
         */
        fun setBackground(background: Drawable?): Builder {
            // A null value is kept as is and passed to the view controller unchanged.
            this.background = background
            return this
        }

        /**
         * This helper method allows to show text content from [Flow] of [CharSequence]
         */
        fun setTextMessageContent(message: Flow<CharSequence>): Builder {
            // Each helper creates its own ActivityControllerHost for the message controller.
            return setContent(LandabexDialogMessageFlowViewController(ActivityControllerHost(context), message))
        }

        /**
         * This helper method allows to show text content that is already available and will never change
         */
        fun setTextMessageContent(@StringRes stringId: Int): Builder {
            // The text is resolved immediately and never changes afterwards.
            return setTextMessageContent(context.getString(stringId))
        }

        /**
         * This helper method allows to show text content that is already available and will never change
         */
        fun setTextMessageContent(message: String): Builder {
            return setContent(LandabexDialogSimpleMessageViewController(ActivityControllerHost(context), message))
        }

        /**
         * Set on cancel listener, when user press cancel this callback will be notified.
         * By default does nothing.
         */
        fun setOnCancelListener(onCancelListener: DialogInterface.OnCancelListener?): Builder {
            this.onCancelListener = onCancelListener
            return this
        }

        /**
         * Set on dismiss listener, when user press any button, like back,
         * or choose available configured actions, dismiss of dialog happen, and
         * this listener will be notified
         */
        fun setOnDismissListener(onDismissListener: () -> Unit): Builder {
            this.onDismissListener = onDismissListener
            return this
        }

        /**
         * Enables badge view, backed by data from [appDataProvider].
         */
        fun enableBadgeView(appDataProvider: AppDataProvider): Builder {
            // Calling this again replaces any earlier badge controller.
            badge = LandabexDialogBadgeViewController(
                    ActivityControllerHost(context),
                    LandabexDialogBadgeModelImpl(appDataProvider)
            )
            return this
        }

        /**
         * Sets is dialog cancelable or not. True by default
         *
         * @param isCancelable cancelable flag
         */
        fun setCancelable(isCancelable: Boolean): Builder {
            this.isCancelable = isCancelable
            return this
        }

        /**
         * Sets on show listener for builder.
         * Invoked each time the dialog is shown
         *
         * @param onShowListener to listen on show
         */
        fun setOnShowListener(onShowListener: () -> Unit): Builder {
            this.onShowListener = onShowListener
            return this
        }

        /**
         * Construct new [LandabexDialogFragment] based on this configuration.
         * Will throw [IllegalStateException] if content is not set.
         */
        fun build(): LandabexDialogFragment {
            // This throws IllegalStateException when neither setContent nor a
            // setTextMessageContent overload was called.
            check(content != null) { "You must provide content view controller" }
            // The main controller and the title controller share this host, while the controls get
            // a host of their own.
            val dialogHost = ActivityControllerHost(context)
            val viewController = LandabexDialogViewController(
                context = dialogHost,
                hideTitle = hideTitle,
                title = LandabexDialogTitleViewController(
                    dialogHost,
                    title.build()
                ),
                content = content!!,
                controls = LandabexDialogControlsViewController(ActivityControllerHost(context), controls.build()),
                badge = badge,
                background = background
            )
            // The onClick subject belongs to the Builder. Two fragments built from the same
            // Builder share it, so a button click in either dismisses every started one.
            return LandabexDialogFragment(
                context.supportFragmentManager,
                viewController,
                this@Builder.host,
                onClick,
                onCancelListener,
                onDismissListener,
                isCancelable,
                onShowListener
            )
        }

    }

    // This creates a dialog that bypasses Builder, with its own layout and no title, controls or
    // badge.
    companion object {

        /**
         * Builds a non-cancelable walkthrough dialog with confirm and cancel actions.
         * Any of these actions emits the click and dismisses the dialog.
         */
        fun buildWalkthroughDialog(
            context: ControllerActivity<*>,
            message: String,
            confirmBtnText: String,
            onConfirm: () -> Unit,
            onCancel: () -> Unit
        ): LandabexDialogFragment {
            // A fresh subject is created per dialog, so clicks never reach another dialog.
            val clickSubject = PublishSubject.create<View>()
            // Since the dialog is not cancelable, back and outside touches do not cancel it. The
            // cancel listener still dismisses it if onCancel is ever delivered.
            return LandabexDialogFragment(
                    fragmentManager = context.supportFragmentManager,
                    landabexDialogViewController = RoundedPopupDialogController(
                            context,
                            model = RoundedPopupDialogModel(
                                    message,
                                    confirmBtnText,
                                    {
                                        // Unlike Builder buttons, the click is emitted before the
                                        // callback, so dismiss() is requested before onConfirm
                                        // runs.
                                        clickSubject.onNext(it)
                                        onConfirm()
                                    },
                                    {
                                        // The same order applies here: dismiss is requested before
                                        // onCancel runs.
                                        clickSubject.onNext(it)
                                        onCancel()
                                    }
                            ),
                            layoutResId = R.layout.dialog_start_walkthrough
                    ),
                    host = context.stackManager.currentViewController,
                    onClick = clickSubject,
                    onCancelListener = { dialog -> dialog.dismiss() },
                    onDismissListener = null,
                    onShowListener = {},
                    isCancelable = false
            )
        }

    }

}
