/*
 * Defines a separate config spec holding a single flag, tools_for_arcane_bore, which defaults to
 * false; other code reads it through TOOLS_IN_BORE.
 */
package velravia.item;

import net.minecraftforge.common.ForgeConfigSpec;

public class LegacyToolConfig {
    public static final ForgeConfigSpec SPEC;
    /**
     * Other code reads this flag at runtime through get(); it is built into SPEC, which must be
     * registered before the value can be read.
     */
    public static final ForgeConfigSpec.BooleanValue TOOLS_IN_BORE;

    static {
        ForgeConfigSpec.Builder b = new ForgeConfigSpec.Builder();
        TOOLS_IN_BORE = b.comment("Original tools-for-Arcane-Bore option: larger charge durability and 1 EU/block for drills and omnitools.")
                .comment("允许电力工具用于奥术钻探机",
                        "设置说明 / Setting: Allow electric tools in the Arcane Bore",
                        "初始值 / Default: false; 可选 / Allowed: true, false",
                        "修改后重启世界或服务器 / Restart the world/server after editing.")
                .define("tools_for_arcane_bore", false);
        SPEC = b.build();
    }
}
