// Stand-in for the Thaumcraft 4 revival: thaumcraft.api.config.RevivalConfig. A small working replacement written from its callers here.
package thaumcraft.api.config;

import java.util.function.Supplier;

import net.minecraftforge.common.ForgeConfigSpec;

import tc4revival.config.TCConfig;

/**
 * An addon's revival feature switch "classic_features" (default on); with followProfile set it
 * also needs the shared revival profile to be CLASSIC.
 */
public class RevivalConfig {
    private final ForgeConfigSpec.BooleanValue classic;
    private final boolean followProfile;
    private final Supplier<TCConfig.Profile> profile;
    private ForgeConfigSpec spec;

    public RevivalConfig(ForgeConfigSpec.Builder builder, boolean followProfile, Supplier<TCConfig.Profile> profile) {
        this.followProfile = followProfile;
        this.profile = profile;
        this.classic = builder.comment("Keep Thaumcraft 4 classic behaviour for this addon's revival features.").define("classic_features", true);
    }

    public void bind(ForgeConfigSpec spec) { this.spec = spec; }

    public boolean classic() {
        return classic.get() && (!followProfile || profile.get() == TCConfig.Profile.CLASSIC);
    }
}
