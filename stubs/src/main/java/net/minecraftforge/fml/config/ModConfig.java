// Stand-in for Forge 47: net.minecraftforge.fml.config.ModConfig. Only what the mod calls, done in the plainest working way.
package net.minecraftforge.fml.config;

import java.nio.file.Path;
import net.minecraftforge.common.ForgeConfigSpec;

public class ModConfig {
    public enum Type {
        COMMON, CLIENT, SERVER;
        public String extension() { return name().toLowerCase(java.util.Locale.ROOT); }
    }
    private final Type type;
    private final ForgeConfigSpec spec;
    private final String modId, fileName;
    public ModConfig(Type type, ForgeConfigSpec spec, String modId, String fileName) { this.type = type; this.spec = spec; this.modId = modId; this.fileName = fileName; }
    public ModConfig(Type type, ForgeConfigSpec spec, String modId) { this(type, spec, modId, modId + "-" + type.extension() + ".toml"); }
    public Type getType() { return type; }
    public ForgeConfigSpec getSpec() { return spec; }
    public String getModId() { return modId; }
    public String getFileName() { return fileName; }
    /** Loads (and corrects/writes back) this config's file inside dir, e.g. world/serverconfig or FMLPaths.CONFIGDIR. */
    public void load(Path dir) { spec.load(dir.resolve(fileName)); }
}
