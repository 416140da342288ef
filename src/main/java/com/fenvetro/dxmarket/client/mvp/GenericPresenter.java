/*
 * Presenter contract: attach binds it to an activity and a value of type T, and detach ends that
 * binding.
 */
package com.fenvetro.dxmarket.client.mvp;

import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerActivity;

public interface GenericPresenter<T> {

    void attach(ControllerActivity<?> activity, T t);

    void detach();

}
