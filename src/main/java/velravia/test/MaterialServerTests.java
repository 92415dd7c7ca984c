/*
 * Server game tests for material content: recipes run through the IC2 machine recipe handlers and
 * the level's recipe manager, the tainted feather's poison rule, and the lightning summoner's
 * charge-up and strike. Items come from the Forge registry by full namespaced id. Each test acts
 * on real server objects and then reads back their state.
 */
package velravia.test;

import velravia.item.LightningSummoner;
import velravia.item.TaintedFeather;

import ic2.api.recipe.Recipes;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.gametest.framework.GameTest;
import net.minecraft.gametest.framework.GameTestHelper;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.common.util.FakePlayer;
import net.minecraftforge.gametest.GameTestHolder;
import net.minecraftforge.gametest.PrefixGameTestTemplate;
import net.minecraftforge.registries.ForgeRegistries;

import tc4revival.content.TCEffects;

@GameTestHolder("emt")
@PrefixGameTestTemplate(false)
public class MaterialServerTests {
    /**
     * Looks up the item by a full "namespace:path" id and wraps it in a one-item stack.
     */
    public static ItemStack stack(String id){return new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(id)));}

    /**
     * Checks machine outputs by item and count, machine recipe metadata, and that six crafting
     * recipes are registered.
     */
    @GameTest(templateNamespace = "emt", template = "test_empty")
    public static void originalOreProcessingCountsMetadataAndUuRecipes(GameTestHelper test) {
        ServerLevel level = test.m_177100_();
        // Amber ore must macerate into a crushed amber stack of exactly 2.
        var macerate = Recipes.macerator.get(level).apply(stack("thaumcraft:amber_ore"), false);
        test.m_246336_(macerate != null && macerate.getOutput().stream().anyMatch(s -> s.m_150930_(stack("emt:crushed_amber").m_41720_()) && s.m_41613_() == 2), "Real macerator doubles amber ore");
        var wash = Recipes.oreWashing.get(level).apply(stack("emt:crushed_cinnabar"), false);
        // Cinnabar washing must give one small tin dust and carry an amount of 1000 in its recipe
        // metadata.
        test.m_246336_(wash != null && wash.getOutput().stream().anyMatch(s -> s.m_150930_(stack("ic2:small_tin_dust").m_41720_()) && s.m_41613_() == 1) && wash.recipe().getMetaData().m_128451_("amount") == 1000, "Original cinnabar typo yields one small tin dust at 1000 mB");
        var centrifuge = Recipes.centrifuge.get(level).apply(stack("emt:purified_amber"), false);
        // The centrifuge recipe must store minHeat 1000 and give amber among its outputs; the
        // amber count is not checked.
        test.m_246336_(centrifuge!=null&&centrifuge.recipe().getMetaData().m_128451_("minHeat")==1000&&centrifuge.getOutput().stream().anyMatch(s->s.m_150930_(stack("thaumcraft:amber").m_41720_())), "Real centrifuge uses original heat/output");
        // An iron cluster must macerate into a single stack of 22 small iron dust.
        var cluster=Recipes.macerator.get(level).apply(stack("thaumcraft:iron_cluster"),false); test.m_246336_(cluster!=null&&cluster.getOutput().stream().anyMatch(s->s.m_150930_(stack("ic2:small_iron_dust").m_41720_())&&s.m_41613_()==22),"Native cluster becomes 22 small dust");
        for (String id : List.of("uu_matter_drop", "uu_uranium_to_iridium", "uu_amber_bricks_to_uranium_ore", "uu_shard_to_resin", "uu_shard_to_redstone", "uu_shard_to_lapis"))
            test.m_246336_(level.m_7465_().m_44043_(new ResourceLocation("emt", id)).isPresent(), "Complete original UU recipe present: " + id);
        // Beyond being present, the amber bricks recipe must yield a stack of 8.
        test.m_246336_(level.m_7465_().m_44043_(new ResourceLocation("emt", "uu_amber_bricks_to_uranium_ore")).orElseThrow().m_8043_(level.m_9598_()).m_41613_() == 8, "Amber bricks conversion preserves original 8 uranium ores");
        test.m_177412_();
    }

    @GameTest(templateNamespace = "emt", template = "test_empty")
    public static void taintedFeatherRetainsProbabilityAndUndeadImmunity(GameTestHelper test) {
        // The feather stack of 4 is placed itself in inventory slot 0, so what poison takes from
        // the player shows in this local stack's count.
        FakePlayer player = GogglesServerTests.player(test); ItemStack feather = stack("emt:tainted_feather"); feather.m_41764_(4); player.m_150109_().f_35974_.set(0, feather);
        // With 4 feathers, a third argument of 4 poisons and 5 does not, so the rule is value <=
        // count.
        test.m_246336_(TaintedFeather.shouldPoison(player, feather, 4) && !TaintedFeather.shouldPoison(player, feather, 5), "Original <= stack count boundary");
        // A zombie is refused even at 0, the lowest value used here.
        Zombie zombie = EntityType.f_20501_.m_20615_(test.m_177100_()); test.m_246336_(!TaintedFeather.shouldPoison(zombie, feather, 0), "Undead are immune");
        ((TaintedFeather)feather.m_41720_()).poison(player);
        // After one poisoning the stack falls from 4 to 3 and the effect lasts 120 ticks. A value
        // of 0, which passes the count rule, must now fail because the effect is already active.
        test.m_246336_(feather.m_41613_()==3&&player.m_21124_(TCEffects.FLUX_TAINT.get()).m_19557_()==120&&!TaintedFeather.shouldPoison(player,feather,0),"Poisons for 120 ticks, consumes one, does not reapply while affected");
        test.m_177412_();
    }

    /**
     * Starts using the summoner while facing a stone block, then feeds two remaining-use values
     * one tick apart: nothing may happen before 40 ticks of use, and the strike must come at 40.
     */
    @GameTest(templateNamespace = "emt", template = "test_empty")
    public static void lightningSummonerChargesFortyTicksAndCreatesActualLightning(GameTestHelper test) {
        // The player stands at the block's centre with both rotations set to 0, so the ray below
        // has a fixed direction.
        ServerLevel level=test.m_177100_();BlockPos pos=test.m_177449_(new BlockPos(3,3,3));FakePlayer player=GogglesServerTests.player(test);player.m_143403_(GameType.SURVIVAL);player.m_6034_(pos.m_123341_()+.5,pos.m_123342_(),pos.m_123343_()+.5);player.m_146926_(0);player.m_146922_(0);
        // Stone is placed three blocks from the eye block, where the fixed view ray is expected to
        // land. The summoner sits in slot 0, slot 0 is selected and held, so the item consumes
        // this local stack. At 71961 it must not fire and stay in use; at 71960 the stack must be
        // empty, use must end, and a lightning entity must exist within one block of the target.
        BlockPos target=BlockPos.m_274446_(player.m_146892_()).m_122020_(3);level.m_7731_(target,Blocks.f_50069_.m_49966_(),3);ItemStack stack=stack("emt:lightning_summoner");player.m_150109_().f_35974_.set(0,stack);player.m_150109_().f_35977_=0;player.m_21008_(InteractionHand.MAIN_HAND,stack);LightningSummoner item=(LightningSummoner)stack.m_41720_();item.m_7203_(level,player,InteractionHand.MAIN_HAND);item.m_5929_(level,player,stack,71961);test.m_246336_(stack.m_41613_()==1&&player.m_6117_(),"Does not fire before 40 ticks");test.m_246336_(LightningSummoner.trace(player).m_82425_().equals(target),"Ray selects the real hit block");item.m_5929_(level,player,stack,71960);test.m_246336_(stack.m_41619_()&&!player.m_6117_(),"Consumes one and stops using after strike");test.m_246336_(!level.m_142425_(EntityType.f_20465_,new AABB(target).m_82400_(1),e->true).isEmpty(),"Actual lightning entity is spawned at target");
        test.m_177412_();
    }
}
