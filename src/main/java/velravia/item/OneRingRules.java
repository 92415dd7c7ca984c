/*
 * Turns a corruption level into one effect name and decides removal; randomness comes in through
 * the IntUnaryOperator, so a caller or test controls every roll.
 */
package velravia.item;

import java.util.function.IntUnaryOperator;

public class OneRingRules {
    public static String effect(int corruption, IntUnaryOperator random) {
        if (corruption <= 0) return "warning";
        // Ranges are tested in order, and each draws its own roll only when its range matches; at
        // 10_000, a missed blindness roll is followed by a separate nausea roll.
        if (corruption > 6_000 && corruption < 24_000 && random.applyAsInt(2_000) == 0) return "blindness";
        if (corruption >= 6_000 && corruption < 24_000 && random.applyAsInt(2_000) == 0) return "nausea";
        if (corruption >= 24_000 && corruption < 72_000 && random.applyAsInt(2_000) == 0) return "magic";
        if (corruption >= 72_000 && corruption < 120_000 && random.applyAsInt(4_000) == 0) return "launch";
        if (corruption >= 120_000 && random.applyAsInt(10_000) == 0) return "wither";
        // Reached only after the wither roll misses, so corruption this high gives death unless
        // wither was drawn.
        if (corruption >= Integer.MAX_VALUE - 100) return "death";
        return "none";
    }

    public static boolean removable(int corruption) {
        return corruption > 600;
    }
}
