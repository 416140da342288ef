/*
 * Integer result codes for the walkthrough, one for a finished tour and one for a skipped tour.
 */
package com.fenvetro.dxmarket.client.ui.generic.activity

const val WALKTHROUGH_FINISHED = 106
const val WALKTHROUGH_SKIPPED = 107
