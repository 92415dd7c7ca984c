// Stand-in for the Thaumcraft 4 revival: thaumcraft.api.config.RevivalConfig. A small working replacement written from its callers here.
package thaumcraft.api.config;

import java.util.function.Supplier;

import net.minecraftforge.common.ForgeConfigSpec;

import tc4revival.config.TCConfig;

/** An addon's revival feature switch "classic_features" (default on) in its config. */
public class RevivalConfig {
    public RevivalConfig(ForgeConfigSpec.Builder builder, boolean followProfile, Supplier<TCConfig.Profile> profile) {
        builder.comment("Keep Thaumcraft 4 classic behaviour for this addon's revival features.").define("classic_features", true);
    }

    public void bind(ForgeConfigSpec spec) {}
}
