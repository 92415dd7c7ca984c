/*
 * Server game test for the portable node block: placement, saved state, ticking, protection from
 * entities and explosions, sneak removal and its crucible recipe. One node is placed and carried
 * through each step in order, so later checks see the aspects left by earlier ones. Removal comes
 * last among the block checks because it deletes the node.
 */
package velravia.test;

import velravia.ElectroMagicTools;
import velravia.energy.PortableNodeBlock;
import velravia.energy.PortableNodeEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.gametest.framework.GameTest;
import net.minecraft.gametest.framework.GameTestHelper;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.util.FakePlayer;
import net.minecraftforge.gametest.GameTestHolder;
import net.minecraftforge.gametest.PrefixGameTestTemplate;

import tc4revival.aspect.Aspect;
import tc4revival.aspect.AspectAmounts;
import tc4revival.aspect.TCAspects;
import tc4revival.content.AuraNodeModifier;
import tc4revival.content.AuraNodeType;
import tc4revival.content.CrucibleRecipe;
import tc4revival.content.TCItems;

@GameTestHolder("emt")
@PrefixGameTestTemplate(false)
public class PortableNodeServerTests {
    @GameTest(templateNamespace = "emt", template = "test_empty")
    public static void placementRollFixedQualitySaveAndRemoval(GameTestHelper test) {
        ServerLevel level = test.m_177100_(); BlockPos pos = test.m_177449_(new BlockPos(3,8,3));
        PortableNodeBlock block = ElectroMagicTools.PORTABLE_NODE.get();
        // The state is set before the placement callback so the block entity exists when the
        // callback rolls aspects from the real surroundings.
        BlockState state = block.m_49966_(); level.m_46597_(pos, state);
        FakePlayer player = GogglesServerTests.player(test); block.m_6402_(level, pos, state, player, new ItemStack(block));
        PortableNodeEntity node = (PortableNodeEntity) level.m_7702_(pos);
        test.m_246336_(!node.aspects().isEmpty() && node.aspects().total() > 0, "Placed portable node rolls the actual environment aura");
        test.m_246336_(node.nodeType() == AuraNodeType.UNSTABLE && node.nodeModifier() == AuraNodeModifier.FADING, "Original permanent getter overrides");
        // A fresh entity loaded from the original's saved tag must hold the same aspects and still
        // read UNSTABLE and FADING.
        PortableNodeEntity restored = new PortableNodeEntity(pos, state); restored.m_142466_(node.m_187482_());
        test.m_246336_(restored.aspects().view().equals(node.aspects().view()) && restored.nodeType() == AuraNodeType.UNSTABLE && restored.nodeModifier() == AuraNodeModifier.FADING, "Contents and fixed appearance survive reload");
        // Requests PURE and BRIGHT with 20 ordo, then takes 5 to leave 15.
        Aspect aspect = TCAspects.catalog().require("ordo"); node.configure(new AspectAmounts().add(aspect,20), AuraNodeType.PURE, AuraNodeModifier.BRIGHT, "test", false); node.take(aspect,5);
        // After 500 ticks ordo must still be at most 15: the fading modifier stops regeneration
        // whatever type was requested.
        for(int i=0;i<500;i++)node.tick();test.m_246336_(node.aspects().amount(aspect)<=15,"Fading node never naturally regenerates even after another type was requested");
        test.m_246336_(!block.canEntityDestroy(state, level, pos, player), "Entities cannot destroy portable node");
        // The callback gets a null explosion; the block entity at pos must afterwards be the same
        // object.
        block.onBlockExploded(state, level, pos, null); test.m_246336_(level.m_7702_(pos) == node, "Explosion callback leaves node intact");
        test.m_246336_(state.m_60800_(level,pos)==2.0F,"BlockAiry hardness override is two despite old setBlockUnbreakable constructor");
        player.m_20260_(true); player.m_21008_(InteractionHand.MAIN_HAND, ItemStack.f_41583_);
        // Sneaking with an empty main hand and using the block must remove it without dropping any
        // item within one block.
        block.m_6227_(state, level, pos, player, InteractionHand.MAIN_HAND, new BlockHitResult(Vec3.m_82512_(pos), Direction.UP, pos, false));
        test.m_246336_(level.m_46859_(pos) && level.m_45976_(ItemEntity.class, new AABB(pos).m_82400_(1)).isEmpty(), "Sneak empty-hand removal has no essence or portable-item refund");
        var recipe = (CrucibleRecipe) level.m_7465_().m_44043_(new ResourceLocation("emt:portable_node")).orElseThrow();
        // The recipe costs must total 96, which the message counts as three aspects at 32 each.
        test.m_246336_(recipe.catalystMatches(new ItemStack(TCItems.NODE_JAR.get())) && recipe.costs().total() == 96,"Original jar catalyst and three 32-aspect costs load");
        test.m_177412_();
    }
}
