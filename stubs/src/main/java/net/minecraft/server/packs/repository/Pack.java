// Stand-in for Minecraft 1.20.1: net.minecraft.server.packs.repository.Pack. Only what the mod calls, done in the plainest working way.
package net.minecraft.server.packs.repository;

public class Pack {
    public record Info(net.minecraft.network.chat.Component description, int format) {
    }
    public enum Position {
        TOP, BOTTOM;
    }
    public interface ResourcesSupplier {
    }
}
