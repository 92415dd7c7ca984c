// Stand-in for Mojang's blaze3d: com.mojang.blaze3d.vertex.BufferBuilder. Records every finished vertex instead of filling a GPU buffer.
package com.mojang.blaze3d.vertex;

import java.util.ArrayList;
import java.util.List;

/**
 * Needs no begin call or vertex format, unlike the real builder, and keeps every element that is
 * set on each vertex.
 */
public class BufferBuilder implements VertexConsumer {
    public static class Vertex {
        public double x, y, z;
        public int r = 255, g = 255, b = 255, a = 255, overlayU, overlayV, lightU, lightV;
        public float u, v, nx, ny, nz;
    }

    public final List<Vertex> vertices = new ArrayList<>();
    private Vertex current = new Vertex();

    public VertexConsumer m_5483_(double x, double y, double z) { current.x = x; current.y = y; current.z = z; return this; }
    public VertexConsumer m_6122_(int r, int g, int b, int a) { current.r = r; current.g = g; current.b = b; current.a = a; return this; }
    public VertexConsumer m_7421_(float u, float v) { current.u = u; current.v = v; return this; }
    public VertexConsumer m_7122_(int u, int v) { current.overlayU = u; current.overlayV = v; return this; }
    public VertexConsumer m_7120_(int u, int v) { current.lightU = u; current.lightV = v; return this; }
    public VertexConsumer m_5601_(float x, float y, float z) { current.nx = x; current.ny = y; current.nz = z; return this; }
    public void m_5752_() { vertices.add(current); current = new Vertex(); }
}
