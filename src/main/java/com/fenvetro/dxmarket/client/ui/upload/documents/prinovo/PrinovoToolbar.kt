/*
 * Builds the upload screen's custom toolbar. Each provideCustomView call inflates a fresh layout
 * and hooks its close button to the onClose callback given to this configuration.
 */
package com.fenvetro.dxmarket.client.ui.upload.documents.prinovo

import android.content.Context
import android.view.LayoutInflater
import android.view.View

import com.fenvetro.dxmarket.client.ui.generic.controller.CustomViewToolbarConfiguration
import com.fenvetro.dxmarket.library.databinding.PrinovoToolbarBinding

/**
 * Toolbar of the Prinovo upload screen: only a close button, which runs onClose.
 */
class PrinovoToolbar(private val onClose: () -> Unit) : CustomViewToolbarConfiguration() {

    override fun provideCustomView(context: Context): View {
        // The layout is inflated without a parent, so the host decides its layout params.
        val binding = PrinovoToolbarBinding.inflate(LayoutInflater.from(context))
        binding.prinovoToolbarCloseButton.setOnClickListener { onClose() }
        return binding.root
    }
}
