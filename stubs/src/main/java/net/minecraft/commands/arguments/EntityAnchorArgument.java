// Stand-in for Minecraft 1.20.1: net.minecraft.commands.arguments.EntityAnchorArgument. Only what the mod calls, done in the plainest working way.
package net.minecraft.commands.arguments;

public class EntityAnchorArgument {
    public enum Anchor {
        FEET, EYES;
    }
}
