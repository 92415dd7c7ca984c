// Stand-in for Minecraft 1.20.1: net.minecraft.client.Camera. Only what the mod calls, done in the plainest working way.
package net.minecraft.client;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;
import org.joml.Quaternionf;

public class Camera {
    private Vec3 position = new Vec3(0, 0, 0);
    private final Quaternionf rotation = new Quaternionf();

    /**
     * Unlike vanilla, no partial-tick interpolation or third-person offset is applied.
     */
    public void m_90575_(Entity entity) {
        position = new Vec3(entity.m_20185_(), entity.m_20188_(), entity.m_20189_());
        rotation.rotationYXZ(-entity.m_146908_() * (float) (Math.PI / 180), entity.m_146909_() * (float) (Math.PI / 180), 0);
    }
    public Vec3 m_90583_() { return position; }
    public Quaternionf m_253121_() { return rotation; }
}
