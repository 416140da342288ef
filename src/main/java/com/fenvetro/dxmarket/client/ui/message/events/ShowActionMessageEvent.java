/*
 * Carries a message with an optional action button, dismiss listener, long-duration flag and type,
 * assembled through a nested builder. The setters are private, so an event can only be filled
 * through the builder, either via the static apply helpers or, in withType, by writing the field
 * directly. fromSource is a shortcut for new Builder. processBy hands the event to a
 * UIEventProcessor by double dispatch.
 */
package com.fenvetro.dxmarket.client.ui.message.events;

import android.view.View;

import androidx.appcompat.widget.PopupMenu;

import com.fenvetro.dxmarket.client.ui.generic.event.AbstractUIEvent;
import com.fenvetro.dxmarket.client.ui.generic.event.UIEventProcessor;

public class ShowActionMessageEvent extends AbstractUIEvent {

    private View.OnClickListener actionListener;
    private CharSequence actionText;
    private PopupMenu.OnDismissListener dismissListener;
    private boolean isLongMessage;
    private CharSequence text;
    private ActionMessageType type;

    /**
     * Kind of message, so a receiver can tell the messages it shows apart.
     */
    public enum ActionMessageType {
        LIQUIDATION_MESSAGE
    }

    /**
     * Private, so instances come only from Builder; unset fields stay null and isLongMessage stays
     * false.
     */
    private ShowActionMessageEvent(Object source) {
        super(source);
    }

    public View.OnClickListener getActionListener() {
        return actionListener;
    }

    public CharSequence getActionText() {
        return actionText;
    }

    public PopupMenu.OnDismissListener getDismissListener() {
        return dismissListener;
    }

    public CharSequence getText() {
        return text;
    }

    public ActionMessageType getType() {
        return type;
    }

    public boolean isLongMessage() {
        return isLongMessage;
    }

    private void setActionListener(View.OnClickListener actionListener) {
        this.actionListener = actionListener;
    }

    private void setActionText(CharSequence actionText) {
        this.actionText = actionText;
    }

    private void setDismissListener(PopupMenu.OnDismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    private void setIsLongMessage(boolean isLongMessage) {
        this.isLongMessage = isLongMessage;
    }

    private void setText(CharSequence text) {
        this.text = text;
    }

    /*STATIC BUILDER*/

    public static class Builder {
        /**
         * Created once in the builder's constructor; build returns this same object each time, so
         * calls made after build still change an event that was already built.
         */
        private final ShowActionMessageEvent event;

        public Builder(Object source) {
            event = new ShowActionMessageEvent(source);
        }

        /**
         * There is no way to set the flag back to false; a builder that never calls this yields a
         * short message.
         */
        public Builder setShowAsLongMessage() {
            applyLongMessage(event);
            return this;
        }

        public ShowActionMessageEvent build() {
            return event;
        }

        /**
         * Sets text and listener together; a null or empty text makes the displayer skip the
         * button even when a listener is given.
         */
        public Builder withButton(CharSequence actionText, View.OnClickListener actionListener) {
            applyActionText(event, actionText);
            applyActionListener(event, actionListener);
            return this;
        }

        /**
         * The displayer calls this listener with a null argument when the snackbar is dismissed.
         */
        public Builder withDismissCallback(PopupMenu.OnDismissListener dismissListener) {
            applyDismissListener(event, dismissListener);
            return this;
        }

        public Builder withType(ActionMessageType type) {
            event.type = type;
            return this;
        }

        public Builder withText(CharSequence text) {
            applyText(event, text);
            return this;
        }
    }

    public static Builder fromSource(Object source) {
        return new Builder(source);
    }

    private static void applyActionListener(ShowActionMessageEvent event, View.OnClickListener actionListener) {
        event.setActionListener(actionListener);
    }

    private static void applyActionText(ShowActionMessageEvent event, CharSequence actionText) {
        event.setActionText(actionText);
    }

    private static void applyDismissListener(ShowActionMessageEvent event, PopupMenu.OnDismissListener dismissListener) {
        event.setDismissListener(dismissListener);
    }

    private static void applyText(ShowActionMessageEvent event, CharSequence text) {
        event.setText(text);
    }

    private static void applyLongMessage(ShowActionMessageEvent event) {
        event.setIsLongMessage(true);
    }

    /**
     * Calls the overload of process for ShowActionMessageEvent, chosen at compile time from the
     * static type of this.
     */
    @Override
    public boolean processBy(UIEventProcessor processor) {
        return processor.process(this);
    }

}
