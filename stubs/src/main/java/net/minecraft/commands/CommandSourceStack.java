// Stand-in for Minecraft 1.20.1: net.minecraft.commands.CommandSourceStack. Only what the mod calls, done in the plainest working way.
package net.minecraft.commands;

public class CommandSourceStack {
}
