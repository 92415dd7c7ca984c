// Stand-in for Minecraft 1.20.1: net.minecraft.client.model.geom.builders.CubeDeformation. Only what the mod calls, done in the plainest working way.
package net.minecraft.client.model.geom.builders;

public class CubeDeformation {
    public static final CubeDeformation f_171458_ = new CubeDeformation(0);
    final float grow;

    public CubeDeformation(float grow) { this.grow = grow; }
    public CubeDeformation m_171469_(float by) { return new CubeDeformation(grow + by); }
}
