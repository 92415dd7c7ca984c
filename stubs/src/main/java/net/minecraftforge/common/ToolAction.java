// Stand-in for Forge 47: net.minecraftforge.common.ToolAction. Only what the mod calls, done in the plainest working way.
package net.minecraftforge.common;

public final class ToolAction {
}
