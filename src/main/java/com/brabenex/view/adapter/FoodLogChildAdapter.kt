package com.brabenex.view.adapter

/**
 * Private to this file, so only code declared here can read it.
 */
private const val PENDING_REMOVAL_TIMEOUT = 1500
