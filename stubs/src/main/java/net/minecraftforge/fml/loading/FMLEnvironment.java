// Stand-in for Forge 47: net.minecraftforge.fml.loading.FMLEnvironment. Only what the mod calls, done in the plainest working way.
package net.minecraftforge.fml.loading;

public class FMLEnvironment {
}
