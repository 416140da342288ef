package com.fenvetro.dxmarket.client.ui.debug.menu

/**
 * Kind of a debug row; index is the row's view type in the debug lists.
 */
sealed class ItemViewType(val index: Int) {

    object TEXT : ItemViewType(0)

    object BUTTON : ItemViewType(1)

    /**
     * The shown state is read from valueRequester on each bind; a toggle goes to newValueSetter.
     */
    class SWITCH(
        private val valueRequester: () -> Boolean = { false },
        private val newValueSetter: (Boolean) -> Unit = {}
    ) : ItemViewType(2) {
        val isEnabled: Boolean
            get() = valueRequester()

        fun onSwitchClick(isChecked: Boolean) {
            newValueSetter(isChecked)
        }
    }

    /**
     * Each edit of the field is reported to onChanged.
     */
    class EDITTEXT(private val onChanged: (String) -> Unit = {}) : ItemViewType(3) {
        fun onTextChanged(text: String) {
            onChanged(text)
        }
    }
}
