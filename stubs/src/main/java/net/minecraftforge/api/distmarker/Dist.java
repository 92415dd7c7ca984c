// Stand-in for Forge 47: net.minecraftforge.api.distmarker.Dist. Only what the mod calls, done in the plainest working way.
package net.minecraftforge.api.distmarker;

public enum Dist { CLIENT, DEDICATED_SERVER }
