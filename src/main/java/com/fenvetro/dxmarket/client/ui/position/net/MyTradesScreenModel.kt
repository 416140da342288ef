/*
 * Declares one reactive stream through which screen code receives user data.
 */
package com.fenvetro.dxmarket.client.ui.position.net

import com.fenvetro.dxmarket.client.navigation.state.authorized.user.UserData
import io.reactivex.Observable

interface MyTradesScreenModel {
    val userDataObservable: Observable<UserData>
}
