// Stand-in for Forge 47: net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext. Only what the mod calls, done in the plainest working way.
package net.minecraftforge.fml.javafmlmod;

public class FMLJavaModLoadingContext {
}
