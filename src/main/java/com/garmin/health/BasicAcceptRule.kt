package com.garmin.health

import android.text.TextUtils

/**
 * Rule that accepts devices matching [shouldAccept].
 *
 * @property shouldAccept Function that determines acceptance
 * @property minSecondsElapsed Minimum number of seconds elapsed for this rule
 * @property ruleIdentifier Rule name
 */
data class BasicAcceptRule(
    val shouldAccept: (BluetoothDeviceInfo) -> Boolean,
    override val minSecondsElapsed: Long = 0L,
    override val ruleIdentifier: String? = null
) : DeviceRule {

    /**
     * Built once per instance and only ever yields ACCEPT or NOT_MATCH, never REJECT.
     */
    private val decisionFunction: (BluetoothDeviceInfo) -> RuleDecision = { device ->
        if (shouldAccept(device)) RuleDecision.ACCEPT else RuleDecision.NOT_MATCH
    }

    /**
     * Converts this rule to a function that evaluates device acceptance.
     */
    override fun getDecision(): (BluetoothDeviceInfo) -> RuleDecision = decisionFunction

    /**
     * Factory for creating basic accept rules based on common criteria such as product numbers,
     * preferred unit IDs, pair mode flags, and combined conditions.
     */
    companion object Factory {

        /**
         * Create a rule that accepts every device.
         *
         * @param minSecondsElapsed Minimum number of seconds elapsed for this rule
         */
        fun acceptAll(minSecondsElapsed: Long = 0): BasicAcceptRule {
            // No ruleIdentifier is set, so this rule adds an empty segment to an allOf identifier.
            return BasicAcceptRule(
                shouldAccept = { true },
                minSecondsElapsed = minSecondsElapsed
            )
        }

        /**
         * Create a rule that accepts devices with specific product numbers.
         *
         * @param preferredProductNumbers Collection of product numbers to accept
         * @param minSecondsElapsed Minimum number of seconds elapsed for this rule
         */
        fun forProductNumbers(
            preferredProductNumbers: Collection<String>,
            minSecondsElapsed: Long = 0L
        ): BasicAcceptRule {
            // An empty collection matches no device, unlike
            // BasicRejectRule.unsupportedProductNumbers, where an empty list rejects none.
            return BasicAcceptRule(
                shouldAccept = { device -> device.productNumber in preferredProductNumbers },
                minSecondsElapsed = minSecondsElapsed,
                ruleIdentifier = "ProductNumber"
            )
        }

        /**
         * Create a rule that accepts devices with specific unit IDs.
         *
         * @param preferredUnitIds Collection of unit IDs to accept
         * @param minSecondsElapsed Minimum number of seconds elapsed for this rule
         */
        fun forPreferredUnitIds(
            preferredUnitIds: Collection<Long>,
            minSecondsElapsed: Long = 0L
        ): BasicAcceptRule {
            // A device without a unit ID never matches. The null check must come before the !! so
            // it cannot throw.
            return BasicAcceptRule(
                shouldAccept = { device ->
                    device.unitId != null && preferredUnitIds.contains(device.unitId!!)
                },
                minSecondsElapsed = minSecondsElapsed,
                ruleIdentifier = "PreferredUnitId"
            )
        }

        /**
         * Create a rule that accepts devices with active pairing mode.
         *
         * @param minSecondsElapsed Minimum number of seconds elapsed for this rule
         */
        fun forPairMode(minSecondsElapsed: Long = 0L): BasicAcceptRule {
            // Only a DiscoveredDevice can report pair mode, so every other BluetoothDeviceInfo
            // yields NOT_MATCH.
            return BasicAcceptRule(
                shouldAccept = { device ->
                    device is DiscoveredDevice && device.isServiceDataFlagSet
                },
                minSecondsElapsed = minSecondsElapsed,
                ruleIdentifier = "PairMode"
            )
        }

        /**
         * Create a composite rule that requires all sub-rules to accept.
         *
         * @param rules Collection of rules that must all accept
         * @param minSecondsElapsed Minimum number of seconds elapsed for this rule
         */
        fun allOf(rules: Collection<BasicAcceptRule>, minSecondsElapsed: Long = 0): BasicAcceptRule {
            // Sub-rules are checked through shouldAccept, so their own minSecondsElapsed is
            // ignored and only this rule's value applies. Evaluation stops at the first sub-rule
            // that declines. An empty collection accepts every device and gets the identifier "".
            // Identifiers are joined with "-", so ProductNumber plus PairMode gives
            // "ProductNumber-PairMode", and acceptAll plus PairMode gives "-PairMode".
            return BasicAcceptRule(
                shouldAccept = { device -> rules.all { rule -> rule.shouldAccept(device) } },
                minSecondsElapsed = minSecondsElapsed,
                ruleIdentifier = rules.joinToString("-") { rule -> rule.ruleIdentifier ?: "" }
            )
        }

        /**
         * Create a rule that accepts all devices with any product number.
         *
         * @param minSecondsElapsed Minimum number of seconds elapsed for this rule
         */
        fun hasProductNumber(minSecondsElapsed: Long = 0L): BasicAcceptRule {
            // TextUtils.isEmpty is true for both null and "", so neither kind of device matches.
            return BasicAcceptRule(
                shouldAccept = { device -> !TextUtils.isEmpty(device.productNumber) },
                minSecondsElapsed = minSecondsElapsed,
                ruleIdentifier = "HasAnyProductNumber"
            )
        }

        /**
         * Create a rule that accepts all devices that have already been bonded.
         *
         * @param minSecondsElapsed Minimum number of seconds elapsed for this rule
         */
        fun alreadyBonded(minSecondsElapsed: Long = 0L): BasicAcceptRule {
            return BasicAcceptRule(
                shouldAccept = { device -> Bonding.isBonded(device) },
                minSecondsElapsed = minSecondsElapsed,
                ruleIdentifier = "AlreadyBonded"
            )
        }

    }
}
