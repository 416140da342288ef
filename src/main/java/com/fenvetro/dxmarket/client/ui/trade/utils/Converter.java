/*
 * Maps a transfer object to another value, or to null.
 */
package com.fenvetro.dxmarket.client.ui.trade.utils;

import androidx.annotation.Nullable;

import com.fenvetro.mobtr.api.TransferObject;

public interface Converter<T, E extends TransferObject> {

    @Nullable
    T convert(E value);
}
