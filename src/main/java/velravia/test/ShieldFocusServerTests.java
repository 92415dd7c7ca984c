/*
 * Runs one game test of the shield focus on a real wand, using a fake player from
 * GogglesServerTests.player placed in the test area. The wand is built with greatwood and gold
 * caps, and the focus from ElectroMagicTools.CONTENT is attached before the wand goes in the main
 * hand. The test reads the ordo vis in the wand before casting and compares it after the cast and
 * after one hold tick. It then uses the spawned ShieldEntity to push a zombie and checks that the
 * shield is gone once the player stops using the wand.
 */
package velravia.test;

import velravia.ElectroMagicTools;
import velravia.focus.ShieldEntity;
import velravia.focus.ShieldFocus;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.gametest.framework.GameTest;
import net.minecraft.gametest.framework.GameTestHelper;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.util.FakePlayer;
import net.minecraftforge.gametest.GameTestHolder;
import net.minecraftforge.gametest.PrefixGameTestTemplate;

import tc4revival.aspect.Aspect;
import tc4revival.aspect.TCAspects;
import tc4revival.content.CastingWandItem;
import tc4revival.content.TCItems;
import tc4revival.content.WandFocusItem;
import tc4revival.content.WandParts;

@GameTestHolder("emt")
@PrefixGameTestTemplate(false)
public class ShieldFocusServerTests {
    @GameTest(templateNamespace = "emt", template = "test_empty")
    public static void shieldVisPurificationCollisionAndRelease(GameTestHelper helper) {
        ServerLevel level = helper.m_177100_();
        FakePlayer player = GogglesServerTests.player(helper);
        player.m_150110_().f_35937_ = false;
        // The player stands at the centre of the block at relative position 3, 3, 3, so the
        // 5-block search box around them stays inside the test area.
        player.m_20219_(helper.m_177449_(new BlockPos(3, 3, 3)).m_252807_());

        CastingWandItem wand = TCItems.CASTING_WAND.get();
        ItemStack stack = wand.create(WandParts.Rod.GREATWOOD, WandParts.Cap.GOLD, false, true);
        ShieldFocus focus = (ShieldFocus) ElectroMagicTools.CONTENT.get("shield_focus").get();
        WandFocusItem.attach(stack, new ItemStack(focus));
        player.m_21008_(InteractionHand.MAIN_HAND, stack);

        Aspect order = TCAspects.catalog().require("ordo");
        int before = wand.vis(stack, order);
        // The cast passes null as its last argument; the shield must appear from this call alone.
        focus.cast(stack, level, player, InteractionHand.MAIN_HAND, null);
        List<ShieldEntity> shields = level.m_45976_(ShieldEntity.class, player.m_20191_().m_82400_(5));
        helper.m_246336_(shields.size() == 1 && shields.get(0).owner() == player,
                "One live shield follows real owner");
        // The gold-capped wand pays 5 centivis of ordo per cast.
        helper.m_246336_(before - wand.vis(stack, order) == 5, "Cast consumes original centivis with gold caps");

        player.m_7292_(new MobEffectInstance(MobEffects.f_19614_, 300));
        player.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 300));
        // A hold tick, here with 100 as its count, removes both added effects and pays another 5.
        // That makes the total drop 10.
        focus.usingTick(stack, player, 100);
        helper.m_246336_(player.m_21220_().isEmpty(),
                "Original shield removes beneficial and harmful effects");
        helper.m_246336_(before - wand.vis(stack, order) == 10, "Hold pays same cost every tick");

        ShieldEntity shield = shields.get(0);
        Zombie mob = EntityType.f_20501_.m_20615_(level);
        // The zombie stands 1 block along +x from the player, so the push from the shield must
        // give it an x velocity above 0.19.
        mob.m_6027_(player.m_20185_() + 1, player.m_20186_(), player.m_20189_());
        shield.m_7334_(mob);
        helper.m_246336_(mob.m_20184_().f_82479_ > .19 && shield.m_6087_() && shield.m_5829_(),
                "Physical shield pushes nearby entities and intercepts hits");
        // After the player call, one tick of the shield runs, and the shield must be gone by the
        // end of that tick.
        player.m_5810_();
        shield.m_8119_();
        helper.m_246336_(!shield.m_6084_(), "Shield disappears after release");
        helper.m_177412_();
    }
}
