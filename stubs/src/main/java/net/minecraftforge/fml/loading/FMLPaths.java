// Stand-in for Forge 47: net.minecraftforge.fml.loading.FMLPaths. Only what the mod calls, done in the plainest working way.
package net.minecraftforge.fml.loading;

import java.nio.file.Path;

public enum FMLPaths {
    GAMEDIR(""), CONFIGDIR("config");
    private static Path gameDir = Path.of(System.getProperty("forge.gameDir", "run")).toAbsolutePath().normalize();
    private final String relative;
    FMLPaths(String relative) { this.relative = relative; }
    /** The start may move the game directory (default: -Dforge.gameDir, else "run" under the working dir). */
    public static void setGameDir(Path dir) { gameDir = dir.toAbsolutePath().normalize(); }
    public Path get() { return relative.isEmpty() ? gameDir : gameDir.resolve(relative); }
}
