// Stand-in for Mojang's blaze3d: com.mojang.blaze3d.vertex.VertexConsumer. Only what the mod calls, done in the plainest working way.
package com.mojang.blaze3d.vertex;

public interface VertexConsumer {
}
