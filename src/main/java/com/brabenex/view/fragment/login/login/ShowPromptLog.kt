/*
 * Builds a log message reporting the show-prompt flag given at construction.
 */
package com.brabenex.view.fragment.login.login

private class ShowPromptLog(private val showPrompt: Boolean): Function0<String> {
    override fun invoke(): String {
        return "show Prompt: $showPrompt"
    }
}
