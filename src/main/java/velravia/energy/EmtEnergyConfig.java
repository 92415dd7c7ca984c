/*
 * Builds the Forge config spec for energy generation and electric equipment once, in a static
 * initialiser. Each entry is kept as a static value handle that callers read at use time. Entries
 * sit in three sections: generation holds the three solar tiers, essentia holds per-primal EU and
 * a compound cap, and equipment holds toggles plus boot speed and jump bonuses. output and
 * essentiaOutput are the read side, turning a tier index or an aspect into an EU figure. Every
 * entry's comment pairs a localized line with an English one and asks for a restart after edits.
 */
package velravia.energy;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraftforge.common.ForgeConfigSpec;

import tc4revival.aspect.Aspect;
import tc4revival.aspect.TCAspects;

public class EmtEnergyConfig {
    public static final ForgeConfigSpec SPEC;
    /**
     * Indexed by compression level: 0 is compressed, 1 double, 2 triple. output(int) relies on
     * this order.
     */
    public static final List<ForgeConfigSpec.DoubleValue> SOLAR_OUTPUT;
    /**
     * Keyed by primal tag; the LinkedHashMap keeps the order in which the static block adds
     * entries.
     */
    public static final Map<String, ForgeConfigSpec.DoubleValue> PRIMAL_OUTPUT = new LinkedHashMap<>();
    public static final ForgeConfigSpec.DoubleValue OUTPUT_CAP;
    public static final ForgeConfigSpec.BooleanValue ENCHANTING;
    public static final ForgeConfigSpec.BooleanValue NIGHT_VISION_OFF;
    public static final ForgeConfigSpec.BooleanValue RAIN_IMPACT;
    public static final ForgeConfigSpec.DoubleValue NANO_SPEED;
    public static final ForgeConfigSpec.DoubleValue QUANTUM_SPEED;
    public static final ForgeConfigSpec.DoubleValue NANO_JUMP;
    public static final ForgeConfigSpec.DoubleValue QUANTUM_JUMP;

    static {
        ForgeConfigSpec.Builder builder = new ForgeConfigSpec.Builder();
        // Each push must be matched by a pop, and every define between them lands in the named
        // section.
        builder.push("generation");
        // Keys become compressed_solar_output and so on because eu appends _output. The defaults
        // of 10, 100 and 1000 EU/t grow tenfold per tier.
        SOLAR_OUTPUT = List.of(
            eu(builder, "compressed_solar", 10, "\u538b\u7f29\u592a\u9633\u80fd\u53d1\u7535\u91cf", "Compressed solar output"),
            eu(builder, "double_compressed_solar", 100, "\u53cc\u91cd\u538b\u7f29\u592a\u9633\u80fd\u53d1\u7535\u91cf", "Double compressed solar output"),
            eu(builder, "triple_compressed_solar", 1000, "\u4e09\u91cd\u538b\u7f29\u592a\u9633\u80fd\u53d1\u7535\u91cf", "Triple compressed solar output")
        );
        builder.pop();
        builder.push("essentia");
        // Map.of has no fixed iteration order, so the order of the six essentia entries, in the
        // file and in PRIMAL_OUTPUT, follows whatever it yields. Lookups are by tag, so output
        // values are unaffected.
        Map<String, Double> defaults = Map.of(
            "aer", 15000.0, "aqua", 5000.0, "ignis", 20000.0,
            "ordo", 16000.0, "perditio", 10000.0, "terra", 2000.0);
        // Each tag serves as both the config key and the map key that essentiaOutput looks up; for
        // example, ignis defaults to 20000.0 EU per point.
        defaults.forEach((tag, value) -> PRIMAL_OUTPUT.put(tag, builder
                .comment("\u6bcf\u70b9 " + tag + " \u6e90\u8d28\u7684\u53d1\u7535\u91cf EU\uff1b\u521d\u59cb " + value + "\uff0c\u8303\u56f4 0..Double.MAX_VALUE\uff1b\u91cd\u542f\u4e16\u754c\u3002",
                    "EU per point of " + tag + " essentia; default " + value + ", range 0..Double.MAX_VALUE; restart the world.")
                .defineInRange(tag, value, 0.0, Double.MAX_VALUE)));
        // The lower bound of -1 allows the unlimited setting; any value from 0 up acts as a cap.
        OUTPUT_CAP = builder
            .comment("\u6bcf\u70b9\u590d\u5408\u6e90\u8d28\u53d1\u7535\u91cf\u4e0a\u9650\uff0cEU\uff1b-1 \u4e0d\u9650",
                     "\u8bbe\u7f6e\u8bf4\u660e / Setting: EU cap per compound essentia point; -1 is unlimited",
                     "\u521d\u59cb\u503c / Default: -1.0; \u8303\u56f4 / Range: -1.." + Double.MAX_VALUE,
                     "\u4fee\u6539\u540e\u91cd\u542f\u4e16\u754c\u6216\u670d\u52a1\u5668 / Restart the world/server after editing.")
            .defineInRange("output_cap", -1d, -1d, Double.MAX_VALUE);
        builder.pop();
        builder.push("equipment");
        ENCHANTING = builder
            .comment("\u5141\u8bb8\u7535\u529b\u88c5\u5907\u63a5\u53d7\u9644\u9b54",
                     "\u8bbe\u7f6e\u8bf4\u660e / Setting: Allow enchantments on electric equipment",
                     "\u521d\u59cb\u503c / Default: false; \u53ef\u9009 / Allowed: true, false",
                     "\u4fee\u6539\u540e\u91cd\u542f\u4e16\u754c\u6216\u670d\u52a1\u5668 / Restart the world/server after editing.")
            .define("enchanting", false);
        NIGHT_VISION_OFF = builder
            .comment("\u7981\u7528\u7535\u529b\u62a4\u76ee\u955c\u7684\u591c\u89c6",
                     "\u8bbe\u7f6e\u8bf4\u660e / Setting: Disable electric goggles night vision",
                     "\u521d\u59cb\u503c / Default: false; \u53ef\u9009 / Allowed: true, false",
                     "\u4fee\u6539\u540e\u91cd\u542f\u4e16\u754c\u6216\u670d\u52a1\u5668 / Restart the world/server after editing.")
            .define("night_vision_off", false);
        RAIN_IMPACT = builder
            .comment("\u96e8\u5929\u5f71\u54cd\u98de\u7ffc\u7684\u63a8\u8fdb\u6548\u679c",
                     "\u8bbe\u7f6e\u8bf4\u660e / Setting: Rain affects wing propulsion",
                     "\u521d\u59cb\u503c / Default: true; \u53ef\u9009 / Allowed: true, false",
                     "\u4fee\u6539\u540e\u91cd\u542f\u4e16\u754c\u6216\u670d\u52a1\u5668 / Restart the world/server after editing.")
            .define("impact_of_rain", true);
        // Boot speed and jump bonuses all go through the speed helper and so share its 0..10
        // range.
        NANO_SPEED = speed(builder, "nano_boots_speed", 0.25, "\u7eb3\u7c73\u65c5\u884c\u8005\u4e4b\u9774\u7684\u989d\u5916\u79fb\u52a8\u901f\u5ea6", "Nano Traveller Boots movement speed bonus");
        QUANTUM_SPEED = speed(builder, "quantum_boots_speed", 0.5, "\u91cf\u5b50\u65c5\u884c\u8005\u4e4b\u9774\u7684\u989d\u5916\u79fb\u52a8\u901f\u5ea6", "Quantum Traveller Boots movement speed bonus");
        NANO_JUMP = speed(builder, "nano_boots_jump", 0.6, "\u7eb3\u7c73\u65c5\u884c\u8005\u4e4b\u9774\u7684\u8df3\u8dc3\u589e\u91cf", "Nano Traveller Boots jump bonus");
        QUANTUM_JUMP = speed(builder, "quantum_boots_jump", 0.9, "\u91cf\u5b50\u65c5\u884c\u8005\u4e4b\u9774\u7684\u8df3\u8dc3\u589e\u91cf", "Quantum Traveller Boots jump bonus");
        builder.pop();
        SPEC = builder.build();
    }

    /**
     * Builds one EU/t entry. The key is name plus _output and the range is 0..Double.MAX_VALUE.
     */
    private static ForgeConfigSpec.DoubleValue eu(ForgeConfigSpec.Builder b, String name, double value, String zh, String en) {
        return b.comment(zh + "\uff0cEU/t",
                "\u8bbe\u7f6e\u8bf4\u660e / Setting: " + en + " in EU/t",
                "\u521d\u59cb\u503c / Default: " + value + "; \u8303\u56f4 / Range: 0.." + Double.MAX_VALUE,
                "\u4fee\u6539\u540e\u91cd\u542f\u4e16\u754c\u6216\u670d\u52a1\u5668 / Restart the world/server after editing.")
            .defineInRange(name + "_output", value, 0, Double.MAX_VALUE);
    }

    /**
     * Builds one bonus entry under the exact key given, limited to 0..10.
     */
    private static ForgeConfigSpec.DoubleValue speed(ForgeConfigSpec.Builder b, String name, double value, String zh, String en) {
        return b.comment(zh,
                "\u8bbe\u7f6e\u8bf4\u660e / Setting: " + en,
                "\u521d\u59cb\u503c / Default: " + value + "; \u8303\u56f4 / Range: 0..10",
                "\u4fee\u6539\u540e\u91cd\u542f\u4e16\u754c\u6216\u670d\u52a1\u5668 / Restart the world/server after editing.")
            .defineInRange(name, value, 0, 10);
    }

    /**
     * Reads the current value for a tier. List.get throws IndexOutOfBoundsException for any index
     * outside 0..2. For example, output(2) reads triple_compressed_solar_output, which is 1000 by
     * default.
     */
    public static double output(int compression) { return SOLAR_OUTPUT.get(compression).get(); }

    /** EU per essentia point of the aspect, folded from the configured primal outputs and limited by OUTPUT_CAP. */
    public static double essentiaOutput(Aspect aspect) {
        // Tags absent from PRIMAL_OUTPUT contribute 0.0 to the fold. The cap is passed as read, so
        // the default of -1.0 goes through unchanged.
        return TCAspects.catalog().weightedFold(aspect,
            tag -> PRIMAL_OUTPUT.containsKey(tag) ? PRIMAL_OUTPUT.get(tag).get() : 0.0,
            OUTPUT_CAP.get());
    }
}
