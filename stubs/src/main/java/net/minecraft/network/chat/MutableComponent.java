// Stand-in for Minecraft 1.20.1: net.minecraft.network.chat.MutableComponent. Only what the mod calls, done in the plainest working way.
package net.minecraft.network.chat;

public class MutableComponent implements Component {
}
