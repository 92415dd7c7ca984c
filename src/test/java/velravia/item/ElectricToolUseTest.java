/*
 * Calls the electric tools' item methods directly with a fake player, then checks the world and
 * the charge. charged fills a new stack with one large charge request. click puts the tool in the
 * main hand and returns a use context aimed at the top face of a block's centre. Each case places
 * its blocks a few steps from one base position, so each search box reads only its own drops. The
 * second test checks the charge after single breaks and the 3x3 plane mined by a drill that can
 * pay for only two of its neighbours.
 */
package velravia.item;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.authlib.GameProfile;
import ic2.api.item.ElectricItem;
import java.util.List;
import java.util.UUID;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.gametest.framework.GameTestServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.animal.Sheep;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.CampfireBlock;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.util.FakePlayer;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;
import tc4revival.content.FollowingItemEntity;
import velravia.ElectroMagicTools;

/** Right-click torch, path and campfire uses; chopped logs and sheared wool drop; the rockbreaker rolls drops without silk touch. */
class ElectricToolUseTest {
    /**
     * Requests Double.MAX_VALUE with a tier limit of Integer.MAX_VALUE. The hoe later reads 9950
     * after one 50 cost, so it starts at 10000.
     */
    static ItemStack charged(String id) {
        ItemStack stack = new ItemStack(ElectroMagicTools.CONTENT.get(id).get());
        ElectricItem.manager.charge(stack, Double.MAX_VALUE, Integer.MAX_VALUE, true, false);
        return stack;
    }

    /**
     * The hit lands on the block's centre with Direction.UP, so anything placed goes to the block
     * above.
     */
    static UseOnContext click(FakePlayer player, ItemStack tool, BlockPos pos) {
        player.m_21008_(InteractionHand.MAIN_HAND, tool);
        return new UseOnContext(player, InteractionHand.MAIN_HAND, new BlockHitResult(Vec3.m_82512_(pos), Direction.UP, pos, false));
    }

    @Test
    void rightClickUsesAndDrops() throws Exception {
        ServerLevel level = GameTestServer.start(Dist.DEDICATED_SERVER).server.m_129783_();
        FakePlayer player = new FakePlayer(level, new GameProfile(UUID.randomUUID(), "Tools"));
        BlockPos pos = new BlockPos(2500, -60, 500);
        ItemStack saw = charged("diamond_chainsaw"), drill = charged("thaumium_drill");
        // Three torches go in inventory index 4. The saw's use must place one above the stone and
        // leave 2.
        player.m_150109_().f_35974_.set(4, new ItemStack(Blocks.f_50081_.m_5456_(), 3));
        level.m_46597_(pos, Blocks.f_50069_.m_49966_());
        saw.m_41720_().m_6225_(click(player, saw, pos));
        assertTrue(level.m_8055_(pos.m_7494_()).m_60713_(Blocks.f_50081_) && player.m_150109_().f_35974_.get(4).m_41613_() == 2);
        level.m_46597_(pos, Blocks.f_50440_.m_49966_());
        level.m_46597_(pos.m_7494_(), Blocks.f_50016_.m_49966_());
        drill.m_41720_().m_6225_(click(player, drill, pos));
        // The expected charge is exact, so any change in this use's cost or in the drill's
        // capacity fails here.
        assertTrue(level.m_8055_(pos).m_60713_(Blocks.f_152481_) && ElectricItem.manager.getCharge(drill) == 59750);
        level.m_46597_(pos, Blocks.f_50683_.m_49966_());
        drill.m_41720_().m_6225_(click(player, drill, pos));
        // Using the drill on the campfire must turn its f_51227_ property false.
        assertFalse(level.m_8055_(pos).m_61143_(CampfireBlock.f_51227_));
        // Three m_122029_ steps keep the log's drops apart from the first block.
        BlockPos log = pos.m_122029_().m_122029_().m_122029_();
        level.m_46597_(log, Blocks.f_49999_.m_49966_());
        ItemStack stream = charged("stream_chainsaw");
        player.m_21008_(InteractionHand.MAIN_HAND, stream);
        // onBlockStartBreak must return true, and the log's position must then pass m_46859_.
        assertTrue(stream.m_41720_().onBlockStartBreak(stream, log, player) && level.m_46859_(log));
        Sheep sheep = EntityType.f_20520_.m_20615_(level);
        // The sheep stands at the log's centre, so its wool falls in the same search box as the
        // log.
        sheep.m_146884_(Vec3.m_82512_(log));
        level.m_7967_(sheep);
        saw.m_41720_().m_6880_(saw, player, sheep, InteractionHand.MAIN_HAND);
        var drops = level.m_45976_(ItemEntity.class, new AABB(log).m_82400_(3)).stream().map(e -> e.m_32055_().m_41720_()).toList();
        // Wool is matched by its registry path, white_wool.
        assertTrue(drops.contains(Blocks.f_49999_.m_5456_()) && drops.stream().anyMatch(i -> ForgeRegistries.ITEMS.getKey(i).m_135815_().equals("white_wool")));
        ItemStack drill3x3 = charged("rockbreaker_drill");
        drill3x3.m_41663_(Enchantments.f_44985_, 1);
        BlockPos stone = pos.m_6630_(5);
        level.m_46597_(stone, Blocks.f_50069_.m_49966_());
        // harvestNeighbour must report success, and its drop is searched for as a
        // FollowingItemEntity within 1 block of the stone.
        assertTrue(((RockbreakerDrill) drill3x3.m_41720_()).harvestNeighbour(player, stone, drill3x3));
        // The single drop must be cobblestone, even though the drill carries
        // Enchantments.f_44985_.
        assertEquals(List.of("cobblestone"), level.m_45976_(FollowingItemEntity.class, new AABB(stone).m_82400_(1)).stream().map(e -> ForgeRegistries.ITEMS.getKey(e.m_32055_().m_41720_()).m_135815_()).toList());
    }

    @Test
    void breaksPayOneBreakCostPerMinedBlock() throws Exception {
        ServerLevel level = GameTestServer.start(Dist.DEDICATED_SERVER).server.m_129783_();
        FakePlayer player = new FakePlayer(level, new GameProfile(UUID.randomUUID(), "Breaker"));
        BlockPos pos = new BlockPos(2600, -60, 600);
        // The game calls onBlockStartBreak, then mineBlock: dirt costs the hoe 50, an instant-break torch nothing.
        ItemStack hoe = charged("industrial_electric_hoe");
        for (var block : List.of(Blocks.f_50493_, Blocks.f_50081_)) {
            player.m_21008_(InteractionHand.MAIN_HAND, hoe);
            // onBlockStartBreak returns false for the hoe, and the test then makes the m_6813_
            // call itself.
            assertFalse(hoe.m_41720_().onBlockStartBreak(hoe, pos, player));
            hoe.m_41720_().m_6813_(hoe, level, block.m_49966_(), pos, player);
            // Checked after both rounds: 10000 - 50 for the dirt leaves 9950, and the torch takes
            // nothing more.
            assertEquals(9950, ElectricItem.manager.getCharge(hoe));
        }
        // A drill charged for two blocks mines only two of the eight neighbours.
        ItemStack drill = new ItemStack(ElectroMagicTools.CONTENT.get("rockbreaker_drill").get());
        RockbreakerDrill item = (RockbreakerDrill) drill.m_41720_();
        // Exactly two break costs are stored on an otherwise empty drill.
        ElectricItem.manager.charge(drill, 2 * item.breakCost(), Integer.MAX_VALUE, true, false);
        player.m_21008_(InteractionHand.MAIN_HAND, drill);
        List<BlockPos> plane = RockbreakerDrill.plane(pos.m_6630_(3), Direction.UP);
        // Stone goes on every plane position except the centre, which is eight neighbours.
        for (BlockPos stone : plane) if (!stone.equals(pos.m_6630_(3))) level.m_46597_(stone, Blocks.f_50069_.m_49966_());
        item.m_6813_(drill, level, Blocks.f_50069_.m_49966_(), pos.m_6630_(3), player);
        // Three air positions: the empty centre plus the two neighbours the charge paid for.
        assertEquals(3, plane.stream().filter(level::m_46859_).count());
    }
}
