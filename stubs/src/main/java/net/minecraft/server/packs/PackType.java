// Stand-in for Minecraft 1.20.1: net.minecraft.server.packs.PackType. Only what the mod calls, done in the plainest working way.
package net.minecraft.server.packs;

public enum PackType { CLIENT_RESOURCES }
