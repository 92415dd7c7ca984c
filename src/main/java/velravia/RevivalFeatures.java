package velravia;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.config.ModConfig;

import tc4revival.config.TCConfig;

import thaumcraft.api.config.RevivalConfig;

/**
 * Thaumcraft Revival feature toggles owned by this mod, kept in a server
 * config whose defaults follow the shared revival profile.
 */
public final class RevivalFeatures {

    public static final RevivalConfig CONFIG;
    public static final ForgeConfigSpec SPEC;
    static {
        ForgeConfigSpec.Builder builder = new ForgeConfigSpec.Builder();
        // Defaults come from the shared revival profile through a supplier, so they are read when
        // the value is needed.
        CONFIG = new RevivalConfig(builder, true,
                () -> TCConfig.SERVER.revival.profile());
        SPEC = builder.build();
        // Needs the built spec, so it must follow build().
        CONFIG.bind(SPEC);
    }

    /** Registers {@link #SPEC} as a server config. */
    public static void register() {
        ModLoadingContext.get().registerConfig(ModConfig.Type.SERVER, SPEC, "emt-revival-server.toml");
    }

    private RevivalFeatures() {}
}
