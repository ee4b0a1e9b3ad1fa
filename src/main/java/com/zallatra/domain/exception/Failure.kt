package com.zallatra.domain.exception

/**
 * A when over failures is exhaustive with three branches, because FeatureFailure covers every
 * feature subclass.
 */
sealed class Failure {
    class NetworkConnection : Failure()
    class ServerError(val status: Int) : Failure()

    /** * Extend this class for feature specific failures.*/
    abstract class FeatureFailure: Failure()
}
