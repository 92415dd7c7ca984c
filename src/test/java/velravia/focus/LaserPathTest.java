/*
 * Sets up a creative ServerPlayer standing just in front of a block at z 201. It then fires a
 * LaserEntity along +z from behind the player. After two m_8119_ calls, the laser's m_6084_ must
 * be false.
 */
package velravia.focus;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.authlib.GameProfile;
import java.util.UUID;
import net.minecraft.core.BlockPos;
import net.minecraft.gametest.framework.GameTestServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import org.junit.jupiter.api.Test;
import velravia.ElectroMagicTools;

/** The explosion focus's laser, flying +z at one block a tick. */
class LaserPathTest {
    @Test
    void laserStopsAtAWallBehindAProtectedPlayer() throws Exception {
        ServerLevel level = GameTestServer.start(Dist.DEDICATED_SERVER).server.m_129783_();
        // A creative player standing against a wall: the laser stops at the wall and explodes next tick.
        level.m_46597_(new BlockPos(3000, -60, 201), Blocks.f_50069_.m_49966_());
        ServerPlayer player = new ServerPlayer(level.m_7654_(), level, new GameProfile(UUID.randomUUID(), "Creative"));
        player.m_143403_(GameType.CREATIVE);
        // At z 200.7 the player stands 0.3 short of the wall's near face at 201.
        player.m_146884_(new Vec3(3000.5, -60, 200.7));
        level.m_7967_(player);
        LaserEntity laser = new LaserEntity(ElectroMagicTools.LASER_ENTITY.get(), level);
        // The laser starts 0.65 behind the player along z and 0.7 above its feet, so its path
        // crosses the player before it reaches the wall.
        laser.m_146884_(new Vec3(3000.5, -59.3, 200.05));
        // With a step of 1 on z, the first move ends near 201.05, past the wall's near face.
        laser.m_20256_(new Vec3(0, 0, 1));
        level.m_7967_(laser);
        laser.m_8119_();
        laser.m_8119_();
        // Two calls are allowed: one to reach the wall and one in which the class comment says it
        // explodes.
        assertFalse(laser.m_6084_());
    }
}
