package com.zallatra.domain.food

import com.zallatra.domain.base.Usecase

import javax.inject.Inject

/**
 * Validates search query input length and checks if it is a valid query input
 *
 * e.g.: If input query length is greater than or equal to [QUERY_MIN_SIZE]
 * then it will be considered as valid query input.
 * Returns true if the query is valid. Otherwise, returns false.
 */
class CheckQueryLength @Inject constructor(): Usecase<String, Boolean> {
    override suspend fun invoke(param: String): Boolean {
        // Counts raw characters, spaces included, so with a minimum of 3 "ab" fails while "ab "
        // and "abc" pass.
        return param.length >= QUERY_MIN_SIZE
    }
}

/**
 * Defines minimum query length size.
 */
internal const val QUERY_MIN_SIZE = 3
