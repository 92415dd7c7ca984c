/*
 * Computes solar output in EU per tick from a kind, a base rate and boolean world conditions, with
 * KINDS listing the kinds the rules recognise.
 */
package velravia.energy;

import java.util.List;

public class SolarRule {
	public static final List<String> KINDS = List.of("compressed", "water", "dark", "order",
		"fire", "air", "earth");

	// EU per tick for a solar of the given kind under the given conditions
	public static double production(String kind, double base, boolean seesSky, boolean day,
		boolean raining, boolean biomeRain, boolean ceiling, boolean nether, int y) {
		if (kind.equals("fire")) return nether ? base * 2D : 0D;
		if (ceiling || !seesSky) return 0D;
		if (kind.equals("water")) return raining ? base : 0D;
		if (kind.equals("dark")) return !day && !raining ? base : 0D;
		if (!day || raining && biomeRain) return 0D;
		// Example with base 10: order gives 30, air at y 160 or above gives 25, earth at y 10 or
		// below gives 25, and any other kind gives 10.
		return base * (kind.equals("order") ? 3D : (kind.equals("air") && y >= 160)
			|| (kind.equals("earth") && y <= 10) ? 2.5D : 1D);
	}
}
