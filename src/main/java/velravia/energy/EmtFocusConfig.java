/*
 * Holds three EU settings for focus charging and the wand charger in a single Forge spec with no
 * push, so all keys sit at the top level. The two focus values are IntValue entries limited to
 * Integer.MAX_VALUE, while the station cost is a DoubleValue. Callers therefore read them as int
 * and double respectively.
 */
package velravia.energy;

import net.minecraftforge.common.ForgeConfigSpec;

public class EmtFocusConfig {
    public static final ForgeConfigSpec SPEC;
    public static final ForgeConfigSpec.IntValue CHARGE_OUTPUT;
    public static final ForgeConfigSpec.IntValue WAND_CHARGE_COST;
    public static final ForgeConfigSpec.DoubleValue STATION_COST;
    static {
        ForgeConfigSpec.Builder b = new ForgeConfigSpec.Builder();
        // The config key charge_focus_production differs from the field name, so edits to the file
        // must use the key.
        CHARGE_OUTPUT = b.comment("充电核心每 tick 提供的 EU",
                "设置说明 / Setting: EU supplied per tick by the charging focus",
                "初始值 / Default: 64; 范围 / Range: 0.." + Integer.MAX_VALUE,
                "修改后重启世界或服务器 / Restart the world/server after editing.")
            .defineInRange("charge_focus_production", 64, 0, Integer.MAX_VALUE);
        WAND_CHARGE_COST = b.comment("法杖充能核心的 EU 消耗",
                "设置说明 / Setting: EU cost of the wand charging focus",
                "初始值 / Default: 40000; 范围 / Range: 0.." + Integer.MAX_VALUE,
                "修改后重启世界或服务器 / Restart the world/server after editing.")
            .defineInRange("wand_charge_focus_cost", 40000, 0, Integer.MAX_VALUE);
        // The key wand_charger_consumption likewise differs from the field name STATION_COST.
        STATION_COST = b.comment("法杖充能机的 EU 消耗",
                "设置说明 / Setting: EU consumption of the wand charging station",
                "初始值 / Default: 50000.0; 范围 / Range: 0.." + Double.MAX_VALUE,
                "修改后重启世界或服务器 / Restart the world/server after editing.")
            .defineInRange("wand_charger_consumption", 50000.0, 0, Double.MAX_VALUE);
        SPEC = b.build();
    }
}
