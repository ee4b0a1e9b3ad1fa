package com.brabenex.viewmodel

import com.brabenex.base.BaseViewModel
import com.brabenex.network.repos.MoreCommonRepo
import javax.inject.Inject

/**
 * The registration screen's view model, as its Dagger factory builds it: it holds the repository
 * and nothing else calls into it yet.
 */
class RegistrationViewModel @Inject constructor(
    val repository: MoreCommonRepo,
) : BaseViewModel()
