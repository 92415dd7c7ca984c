/*
 * Jetpack flight maths with no state: thrust is scaled by charge and height, then turned into a
 * vertical speed with an optional hover cap.
 */
package velravia.item;

public class QuantumFlightRules {
    public static float jetpackPower(double charge, double y, int seaLevel) {
        // Charge up to 1,500 (ratio 0.05) gives the ratio times 0.05, so 600 gives 0.001; any
        // charge above that gives full power 1.
        float power = charge / 30_000D <= 0.05F ? (float) (charge / 30_000D * 0.05F) : 1F;
        // Within 25 below seaLevel, power fades linearly: with seaLevel 64, y 54 keeps 0.4 of it,
        // and y at or above 64 gives 0.
        if (y > seaLevel - 25)
            power = (float) (power * ((seaLevel - Math.min(y, seaLevel)) / 25D));
        return power;
    }

    public static double jetpackVertical(double previous, float power, boolean hover, boolean jump, boolean sneak) {
        double vertical = Math.min(previous + power * 0.2F, 0.6F);
        if (hover) {
            // While hovering, speed above the limit is cut to it, but a previous speed already
            // above the limit is kept, so hovering never speeds up a climb.
            float limit = jump ? 0.1F : sneak ? -0.1F : -0.025F;
            if (vertical > limit) {
                vertical = limit;
                if (previous > vertical)
                    vertical = previous;
            }
        }
        return vertical;
    }
}
