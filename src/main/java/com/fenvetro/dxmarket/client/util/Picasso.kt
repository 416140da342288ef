/*
 * Loads a Picasso request into an ImageView and hides the progress bar when loading ends. On
 * error, the image view is hidden too.
 */
package com.fenvetro.dxmarket.client.util

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar

import com.squareup.picasso.Callback
import com.squareup.picasso.RequestCreator

fun RequestCreator.into(
    target: ImageView,
    progressBar: ProgressBar
) {
    this.into(target, object : Callback {
        override fun onSuccess() {
            progressBar.visibility = View.GONE
        }

        override fun onError(e: Exception?) {
            target.visibility = View.GONE
            progressBar.visibility = View.GONE
        }
    })
}
