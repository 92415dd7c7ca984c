/*
 * Builds the Forge config for the Mjolnir research switches and the tainted Mjolnir loot weight.
 * On common setup it registers research enablement checks with Thaumcraft. Those lambdas call
 * get() each time they run, so they reflect the values loaded at that moment. HammerLoot reads
 * DISABLE_MJOLNIR and BROKEN_WEIGHT when its dungeon entry is weighted.
 */
package velravia.item;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

import thaumcraft.api.research.ResearchCategories;

@Mod.EventBusSubscriber(modid = "emt", bus = Mod.EventBusSubscriber.Bus.MOD)
public class HammerConfig {
    /**
     * All four static finals are assigned in the static block below, so the values are defined
     * before SPEC is built.
     */
    public static final ForgeConfigSpec SPEC;
    public static final ForgeConfigSpec.BooleanValue DISABLE_MJOLNIR;
    public static final ForgeConfigSpec.BooleanValue DISABLE_SUPERCHARGED;
    /**
     * Range 0 to Integer.MAX_VALUE with default 25; HammerLoot uses it directly as the entry
     * weight, so 0 means the entry is never chosen.
     */
    public static final ForgeConfigSpec.IntValue BROKEN_WEIGHT;
    static {
        ForgeConfigSpec.Builder b = new ForgeConfigSpec.Builder();
        DISABLE_MJOLNIR = b.comment("禁用雷神之锤研究",
                "设置说明 / Setting: Disable Mjolnir research",
                "初始值 / Default: false; 可选 / Allowed: true, false",
                "修改后重启世界或服务器 / Restart the world/server after editing.").define("disable_mjolnir_research", false);
        // Only narrows the base switch: the enablement check below needs both flags false.
        DISABLE_SUPERCHARGED = b.comment("禁用超载雷神之锤研究；基础研究依赖仍生效",
                "设置说明 / Setting: Disable Supercharged Mjolnir research; base research prerequisites still apply",
                "初始值 / Default: false; 可选 / Allowed: true, false",
                "修改后重启世界或服务器 / Restart the world/server after editing.").define("disable_supercharged_mjolnir_research", false);
        BROKEN_WEIGHT = b.comment("污染雷神之锤的战利品权重；0 禁用",
                "设置说明 / Setting: Tainted Mjolnir loot weight; 0 disables",
                "初始值 / Default: 25; 范围 / Range: 0.." + Integer.MAX_VALUE,
                "修改后重启世界或服务器 / Restart the world/server after editing.").defineInRange("tainted_mjolnir_spawning_weight", 25, 0, Integer.MAX_VALUE);
        SPEC = b.build();
    }

    @SubscribeEvent
    public static void setup(FMLCommonSetupEvent event) {
        // enqueueWork defers registration to the main thread after parallel mod setup, rather than
        // running it on the event's worker thread.
        event.enqueueWork(() -> {
            ResearchCategories.registerEnablement("emt:mjolnir", () -> !DISABLE_MJOLNIR.get());
            // For example, disable_mjolnir=true with disable_supercharged=false still disables the
            // supercharged research, because the base flag is checked first.
            ResearchCategories.registerEnablement("emt:supercharged_mjolnir",
                    () -> !DISABLE_MJOLNIR.get() && !DISABLE_SUPERCHARGED.get());
        });
    }
}
