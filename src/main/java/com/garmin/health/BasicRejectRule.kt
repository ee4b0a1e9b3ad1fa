package com.garmin.health

/**
 * Rule that rejects devices matching [shouldReject].
 *
 * @property shouldReject Function that determines rejection
 * @property minSecondsElapsed Minimum number of seconds elapsed for this rule
 * @property ruleIdentifier Rule name
 */
data class BasicRejectRule(
    val shouldReject: (BluetoothDeviceInfo) -> Boolean,
    override val minSecondsElapsed: Long = 0L,
    override val ruleIdentifier: String? = null
) : DeviceRule {

    /**
     * Only ever yields REJECT or NOT_MATCH, never ACCEPT.
     */
    private val decisionFunction: (BluetoothDeviceInfo) -> RuleDecision =
        { device -> if (shouldReject(device)) RuleDecision.REJECT else RuleDecision.NOT_MATCH }

    /**
     * Converts this rule to a function that evaluates device rejection.
     */
    override fun getDecision(): (BluetoothDeviceInfo) -> RuleDecision = decisionFunction

    /**
     * Factory for creating basic reject rules, such as rejecting unsupported product numbers.
     */
    companion object Factory {

        /**
         * Create a rule that rejects devices NOT in the supported list.
         *
         * If the list is empty, no device is rejected.
         *
         * @param supportedProductNumbers Collection of supported product numbers (empty = reject none)
         */
        fun unsupportedProductNumbers(supportedProductNumbers: Collection<String>): BasicRejectRule {
            // No minSecondsElapsed is passed, so this rule always uses 0. A non-empty list rejects
            // every device whose product number is not in it.
            return BasicRejectRule(
                shouldReject = { device ->
                    supportedProductNumbers.isNotEmpty() &&
                        device.productNumber !in supportedProductNumbers
                },
                ruleIdentifier = "UnsupportedProductNumber"
            )
        }
    }
}
