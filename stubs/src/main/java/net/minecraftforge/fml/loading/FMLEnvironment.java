// Stand-in for Forge 47: net.minecraftforge.fml.loading.FMLEnvironment. Only what the mod calls, done in the plainest working way.
package net.minecraftforge.fml.loading;

import net.minecraftforge.api.distmarker.Dist;

/**
 * dist is a settable field defaulting to the dedicated server, where Forge's is final and taken
 * from the launcher.
 */
public class FMLEnvironment {
    /** The physical side; the start sets it before constructing the mod. */
    public static Dist dist = Dist.DEDICATED_SERVER;
}
