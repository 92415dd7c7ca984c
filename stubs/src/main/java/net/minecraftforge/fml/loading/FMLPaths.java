// Stand-in for Forge 47: net.minecraftforge.fml.loading.FMLPaths. Only what the mod calls, done in the plainest working way.
package net.minecraftforge.fml.loading;

public enum FMLPaths {
    GAMEDIR, CONFIGDIR;
}
