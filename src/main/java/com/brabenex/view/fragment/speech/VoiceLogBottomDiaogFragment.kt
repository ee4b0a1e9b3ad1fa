package com.brabenex.view.fragment.speech

/**
 * Private, so each file keeps its own log tag.
 */
private const val TAG = "VoiceLogFragment"
