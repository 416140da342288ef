/*
 * Contract for producing an Action that wraps the one passed in.
 */
package com.fenvetro.dxmarket.client.actions;

public interface ActionDecoratorFactory {

    Action createDecoratedAction(Action action);
}
