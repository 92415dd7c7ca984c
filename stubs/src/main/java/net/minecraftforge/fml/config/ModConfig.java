// Stand-in for Forge 47: net.minecraftforge.fml.config.ModConfig. Only what the mod calls, done in the plainest working way.
package net.minecraftforge.fml.config;

import java.nio.file.Path;
import net.minecraftforge.common.ForgeConfigSpec;

public class ModConfig {
    public enum Type { COMMON, CLIENT, SERVER }
    private final Type type;
    private final ForgeConfigSpec spec;
    private final String fileName;
    /**
     * modId is dropped here, where Forge's ModConfig keeps its mod container and returns its id
     * from getModId.
     */
    public ModConfig(Type type, ForgeConfigSpec spec, String modId, String fileName) { this.type = type; this.spec = spec; this.fileName = fileName; }
    public ModConfig(Type type, ForgeConfigSpec spec, String modId) { this(type, spec, modId, modId + "-" + type.name().toLowerCase(java.util.Locale.ROOT) + ".toml"); }
    public Type getType() { return type; }
    public String getFileName() { return fileName; }
    /** Loads (and corrects/writes back) this config's file inside dir, e.g. world/serverconfig. */
    public void load(Path dir) { spec.load(dir.resolve(fileName)); }
}
