/*
 * Describes navigation as data: Back is a single step back, and a Transaction knows how to
 * configure a FragmentTransaction. Transaction.configure sets fade animations, and Add and Replace
 * extend it by calling super and then adding or replacing a fragment in the container id passed as
 * layout, under their tag.
 */
package com.fenvetro.dxmarket.client.ui.generic.fragment.navigation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction

import com.fenvetro.dxmarket.library.R

sealed class NavigationAction {
    object Back : NavigationAction()

    /**
     * addToBackStack is only stored here; configure never calls addToBackStack on the transaction
     * itself.
     */
    sealed class Transaction(
        val tag: String?,
        val addToBackStack: Boolean
    ) : NavigationAction() {
        /**
         * The four animations are the enter, exit, pop-enter and pop-exit animations. They apply
         * only to operations added after this call, so subclasses call super before adding their
         * fragment.
         */
        open fun configure(
            layout: Int,
            transaction: FragmentTransaction,
        ) {

            transaction.setCustomAnimations(
                R.anim.fade_in,
                R.anim.fade_out,
                R.anim.fade_in,
                R.anim.fade_out,
            )

        }

        class Add(
            tag: String,
            addToBackStack: Boolean,
            private val fragment: () -> Fragment,
        ) : Transaction(tag, addToBackStack) {
            override fun configure(
                layout: Int,
                transaction: FragmentTransaction
            ) {
                super.configure(layout, transaction)
                // fragment() runs on every configure call, so each configured transaction creates
                // a new fragment instance.
                transaction.add(layout, fragment(), tag)
            }
        }

        class Replace(
            tag: String,
            addToBackStack: Boolean = false,
            private val fragment: () -> Fragment,
        ) : Transaction(tag, addToBackStack) {
            override fun configure(
                layout: Int,
                transaction: FragmentTransaction
            ) {
                super.configure(layout, transaction)
                // Replace removes the fragments already in the layout container before adding the
                // new one.
                transaction.replace(layout, fragment(), tag)
            }
        }
    }
}
