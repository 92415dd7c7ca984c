// Stand-in for Forge 47: net.minecraftforge.fml.config.ModConfig. Only what the mod calls, done in the plainest working way.
package net.minecraftforge.fml.config;

public class ModConfig {
    public enum Type {
        COMMON, CLIENT, SERVER;
    }
}
