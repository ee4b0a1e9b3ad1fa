/*
 * Stand-in for the part of Garmin's Health SDK that is not in our files (no registry serves it): one live reading.
 */
package com.garmin.device.realtime;

public class RealTimeResult {
    public static class Steps {
        private final int currentStepCount;
        public Steps(int currentStepCount) { this.currentStepCount = currentStepCount; }
        public int getCurrentStepCount() { return currentStepCount; }
    }

    private final Steps steps;

    public RealTimeResult(Steps steps) { this.steps = steps; }

    public Steps getSteps() { return steps; }
}
