/*
 * Server game tests for two electric tools, each run by a fake survival player holding the tool in
 * the main hand. The drill test mines a filled plane from three viewing directions and checks the
 * EU charged, the drops and the cleared positions. It then checks refusal through a cancelled
 * break event, refusal on Blocks.f_50752_, and the single-block price while sneaking. The chainsaw
 * test checks the furthest-log search, the exact EU threshold for a right-click chop, chopping on
 * an empty charge, and shearing controlled by the shearsMode stack tag. Each test reuses one
 * stack, so every step depends on the charge and world the step before left behind.
 */
package velravia.test;

import velravia.ElectroMagicTools;
import velravia.item.RockbreakerDrill;
import velravia.item.StreamChainsaw;

import ic2.api.item.ElectricItem;

import java.util.List;
import java.util.function.Consumer;

import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.gametest.framework.GameTest;
import net.minecraft.gametest.framework.GameTestHelper;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.animal.Sheep;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.util.FakePlayer;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.gametest.GameTestHolder;
import net.minecraftforge.gametest.PrefixGameTestTemplate;

import tc4revival.content.FollowingItemEntity;

@PrefixGameTestTemplate(false)
@GameTestHolder("emt")
public class AdvancedToolServerTests {
    @GameTest(templateNamespace = "emt", template = "test_empty")
    public static void rockbreakerPlanesEnergyProtectionAndFollowing(GameTestHelper test) {
        ServerLevel level = test.m_177100_();
        BlockPos origin = test.m_177449_(new BlockPos(3, 4, 3));
        FakePlayer player = GogglesServerTests.player(test);
        player.m_143403_(GameType.SURVIVAL);
        ItemStack stack = new ItemStack(ElectroMagicTools.CONTENT.get("rockbreaker_drill").get());
        RockbreakerDrill drill = (RockbreakerDrill) stack.m_41720_();
        player.m_21008_(InteractionHand.MAIN_HAND, stack);
        // UP, NORTH and EAST lie on different axes, so each pass tests a plane on a different
        // axis.
        for (Direction direction : List.of(Direction.UP, Direction.NORTH, Direction.EAST)) {
            for (BlockPos pos : RockbreakerDrill.plane(origin, direction)) level.m_46597_(pos, Blocks.f_50069_.m_49966_());
            // The viewpoint is four units from the origin along the direction's vector, and the
            // player is turned back toward the origin, so the face the drill sees is the one on
            // that side.
            Vec3 viewpoint = Vec3.m_82512_(origin).m_82549_(Vec3.m_82528_(direction.m_122436_()).m_82490_(4.0));
            player.m_6034_(viewpoint.f_82479_, viewpoint.f_82480_ - player.m_20192_(), viewpoint.f_82481_);
            player.m_7618_(EntityAnchorArgument.Anchor.EYES, Vec3.m_82512_(origin));
            // Charging before each pass gives every pass the same start; the 897,200 check relies
            // on that start being 900,000.
            ElectricItem.manager.charge(stack, 900_000.0D, Integer.MAX_VALUE, true, false);
            drill.onBlockStartBreak(stack, origin, player);
            // The test clears the center itself between the two drill calls, leaving only the
            // eight surrounding plane positions for the post-mine call.
            level.m_7471_(origin, false);
            drill.m_6813_(stack, level, Blocks.f_50069_.m_49966_(), origin, player);
            for (BlockPos pos : RockbreakerDrill.plane(origin, direction)) test.m_246336_(level.m_46859_(pos), "Mining plane follows selected face axis: " + direction);
            // Worked: 900,000 − 8 × 350 = 897,200; an extra 350 for the center would leave 896,850
            // and fail.
            test.m_246336_(ElectricItem.manager.getCharge(stack) == 897_200.0D, "Eight neighbors cost 8 x 350 EU; no duplicate center debit");
            List<FollowingItemEntity> drops = level.m_45976_(FollowingItemEntity.class, new AABB(origin).m_82400_(5.0D));
            // Item counts are summed across drop entities, and every drop must also have a
            // following target.
            test.m_246336_(drops.stream().mapToInt(drop -> drop.m_32055_().m_41613_()).sum() == 8 && drops.stream().allMatch(FollowingItemEntity::hasFollowingTarget), "Eight exact following drops");
            // Discarding the drops stops the next pass from counting them again inside the same
            // box.
            drops.forEach(Entity::m_146870_);
        }
        BlockPos protectedPos = origin.m_122012_();
        level.m_46597_(protectedPos, Blocks.f_50069_.m_49966_());
        // Only break events for this level at protectedPos are cancelled; harvestNeighbour must
        // then return false and leave the block in place.
        Consumer<BlockEvent.BreakEvent> reject = event -> { if (event.getLevel() == level && event.getPos().equals(protectedPos)) event.setCanceled(true); };
        MinecraftForge.EVENT_BUS.addListener(reject);
        try {
            test.m_246336_(!drill.harvestNeighbour(player, protectedPos, stack) && level.m_8055_(protectedPos).m_60713_(Blocks.f_50069_), "Protection cancellation prevents adjacent mining");
        } finally {
            // Unregistering in finally keeps the cancelling listener from outliving this check
            // even when it throws.
            MinecraftForge.EVENT_BUS.unregister(reject);
        }
        level.m_46597_(protectedPos, Blocks.f_50752_.m_49966_());
        test.m_246336_(!drill.harvestNeighbour(player, protectedPos, stack), "Unbreakable block remains intact");
        // With m_20260_(true) set, one post-mine call must cost 350 EU for a single block, not the
        // 2,800 an eight-neighbour plane costs.
        player.m_20260_(true);
        double before = ElectricItem.manager.getCharge(stack);
        drill.m_6813_(stack, level, Blocks.f_50069_.m_49966_(), origin, player);
        test.m_246336_(ElectricItem.manager.getCharge(stack) == before - 350.0D, "Sneaking only charges one block");
        test.m_177412_();
    }

    @GameTest(templateNamespace = "emt", template = "test_empty")
    public static void streamChainsawGreedyChopChargeBoundaryAndShears(GameTestHelper test) {
        ServerLevel level = test.m_177100_();
        BlockPos origin = test.m_177449_(new BlockPos(3, 3, 3));
        FakePlayer player = GogglesServerTests.player(test);
        player.m_143403_(GameType.SURVIVAL);
        player.m_146884_(Vec3.m_82512_(origin.m_122025_(3)));
        ItemStack stack = new ItemStack(ElectroMagicTools.CONTENT.get("stream_chainsaw").get());
        StreamChainsaw saw = (StreamChainsaw) stack.m_41720_();
        player.m_21008_(InteractionHand.MAIN_HAND, stack);
        // Four Blocks.f_49999_ at origin and its next three m_6630_ offsets; furthest must return
        // the last of them, origin.m_6630_(3).
        for (int y = 0; y < 4; y++) level.m_46597_(origin.m_6630_(y), Blocks.f_49999_.m_49966_());
        test.m_246336_(StreamChainsaw.furthest(level, origin).equals(origin.m_6630_(3)), "Legacy greedy traversal reaches top log");
        // The stack now holds exactly 400 EU, the chop price, and the top block must survive
        // because the threshold is strictly greater.
        ElectricItem.manager.charge(stack, 400.0D, Integer.MAX_VALUE, true, false);
        UseOnContext context = new UseOnContext(player, InteractionHand.MAIN_HAND,
                new BlockHitResult(Vec3.m_82512_(origin), Direction.WEST, origin, false));
        saw.m_6225_(context);
        test.m_246336_(level.m_8055_(origin.m_6630_(3)).m_60713_(Blocks.f_49999_), "Right click requires strictly more than 400 EU");
        // Adding 1 EU gives 401; a chop then leaves 401 − 400 = 1, which the next check expects
        // along with the top position being empty.
        ElectricItem.manager.charge(stack, 1.0D, Integer.MAX_VALUE, true, false);
        saw.m_6225_(context);
        test.m_246336_(level.m_46859_(origin.m_6630_(3)) && ElectricItem.manager.getCharge(stack) == 1.0D, "Right click chops one distant log for 400 EU");
        // Draining the stack fully checks the left-click chop without charge; with the top already
        // gone, origin.m_6630_(2) is the one expected to go.
        ElectricItem.manager.discharge(stack, Double.MAX_VALUE, Integer.MAX_VALUE, true, false, false);
        test.m_246336_(saw.onBlockStartBreak(stack, origin, player) && level.m_46859_(origin.m_6630_(2)), "Author's empty-charge left-click chop retained");
        test.m_246336_(level.m_45976_(FollowingItemEntity.class, new AABB(origin).m_82400_(5.0D)).isEmpty(), "Chainsaw log drops do not gain axe following behavior");
        Sheep sheep = EntityType.f_20520_.m_20615_(level);
        sheep.m_146884_(Vec3.m_82512_(origin));
        // Resetting with m_29878_(false) before each interaction makes each check reflect only
        // that call; the first call runs on the already drained stack.
        sheep.m_29878_(false);
        saw.m_6880_(stack, player, sheep, InteractionHand.MAIN_HAND);
        test.m_246336_(sheep.m_29875_(), "Original entity shearing works without charge");
        // Writing shearsMode=false into this stack's tag must stop the same interaction from
        // shearing.
        stack.m_41784_().m_128379_("shearsMode", false);
        sheep.m_29878_(false);
        saw.m_6880_(stack, player, sheep, InteractionHand.MAIN_HAND);
        test.m_246336_(!sheep.m_29875_(), "Per-stack no-shear mode suppresses entity shearing");
        test.m_177412_();
    }
}
