// Stand-in for Minecraft 1.20.1: net.minecraft.world.item.UseAnim. Only what the mod calls, done in the plainest working way.
package net.minecraft.world.item;

public enum UseAnim { NONE, EAT, DRINK, BLOCK, BOW, SPEAR, CROSSBOW, SPYGLASS, TOOT_HORN, BRUSH }
