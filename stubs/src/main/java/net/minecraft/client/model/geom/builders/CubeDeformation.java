// Stand-in for Minecraft 1.20.1: net.minecraft.client.model.geom.builders.CubeDeformation. Only what the mod calls, done in the plainest working way.
package net.minecraft.client.model.geom.builders;

public class CubeDeformation {
    public static final CubeDeformation f_171458_ = new CubeDeformation(0);
    final float growX, growY, growZ;

    public CubeDeformation(float grow) { this(grow, grow, grow); }
    public CubeDeformation(float x, float y, float z) { growX = x; growY = y; growZ = z; }
    public CubeDeformation m_171469_(float by) { return new CubeDeformation(growX + by, growY + by, growZ + by); }
}
