// Stand-in for Forge 47: net.minecraftforge.fml.ModLoadingContext. Only what the mod calls, done in the plainest working way.
package net.minecraftforge.fml;

import java.util.ArrayList;
import java.util.List;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.config.ModConfig;

public class ModLoadingContext {
    /**
     * One instance serves every thread, where Forge keeps one ModLoadingContext per thread.
     */
    private static final ModLoadingContext INSTANCE = new ModLoadingContext();
    /** Every config registered so far, in order; the start loads them (ModConfig.load). */
    public final List<ModConfig> configs = new ArrayList<>();
    private String activeModId = "minecraft";
    public static ModLoadingContext get() { return INSTANCE; }
    public void setActiveModId(String modId) { activeModId = modId; }
    public void registerConfig(ModConfig.Type type, ForgeConfigSpec spec) { configs.add(new ModConfig(type, spec, activeModId)); }
    public void registerConfig(ModConfig.Type type, ForgeConfigSpec spec, String fileName) { configs.add(new ModConfig(type, spec, activeModId, fileName)); }
}
