// Stand-in for UnitOf (com.digidemic.unitof), which no registry serves: unit conversions for
// length, mass and speed, each held in its SI unit.
package com.digidemic.unitof;

public final class UnitOf {
    private static final double METERS_PER_MILE = 1609.344;
    private static final double KILOGRAMS_PER_POUND = 0.45359237;

    private UnitOf() {
    }

    public static class Length {
        private double meters;

        public Length fromMeters(double value) {
            meters = value;
            return this;
        }

        public Length fromMiles(double value) {
            meters = value * METERS_PER_MILE;
            return this;
        }

        public double toMeters() {
            return meters;
        }

        public double toKilometers() {
            return meters / 1000.0;
        }

        public double toMiles() {
            return meters / METERS_PER_MILE;
        }
    }

    public static class Mass {
        private double kilograms;

        public Mass fromKilograms(double value) {
            kilograms = value;
            return this;
        }

        public double toKilograms() {
            return kilograms;
        }

        public double toPounds() {
            return kilograms / KILOGRAMS_PER_POUND;
        }
    }

    public static class Speed {
        private double metersPerSecond;

        public Speed fromMetersPerSecond(double value) {
            metersPerSecond = value;
            return this;
        }

        public double toKilometersPerHour() {
            return metersPerSecond * 3.6;
        }

        public double toMilesPerHour() {
            return metersPerSecond * 3600.0 / METERS_PER_MILE;
        }
    }
}
