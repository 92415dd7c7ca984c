// Stand-in for Forge 47: net.minecraftforge.fml.loading.FMLPaths. Only what the mod calls, done in the plainest working way.
package net.minecraftforge.fml.loading;

import java.nio.file.Path;

public enum FMLPaths {
    GAMEDIR;
    /**
     * Taken from the forge.gameDir system property, else ./run, where Forge uses the launcher's
     * game directory.
     */
    private static final Path gameDir = Path.of(System.getProperty("forge.gameDir", "run")).toAbsolutePath().normalize();
    public Path get() { return gameDir; }
}
