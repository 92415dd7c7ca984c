// Stand-in for Forge 47: net.minecraftforge.fml.ModLoadingContext. Only what the mod calls, done in the plainest working way.
package net.minecraftforge.fml;

public class ModLoadingContext {
}
