// Stand-in for Minecraft 1.20.1: net.minecraft.client.model.geom.builders.MeshDefinition. Only what the mod calls, done in the plainest working way.
package net.minecraft.client.model.geom.builders;

public class MeshDefinition {
}
