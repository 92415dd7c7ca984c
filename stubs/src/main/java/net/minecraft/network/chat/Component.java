// Stand-in for Minecraft 1.20.1: net.minecraft.network.chat.Component. Only what the mod calls, done in the plainest working way.
package net.minecraft.network.chat;

public interface Component {
    public static class Serializer {
    }
}
