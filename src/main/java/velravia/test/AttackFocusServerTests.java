/*
 * Server game tests for three attack foci, each driven through its cast method by a fake player,
 * mostly with a casting wand that has the focus attached. Vis is read per aspect before and after
 * a cast, and the expected differences treat 100 units as one whole vis, so 500 means five and 200
 * means two. The laser and energy ball tests then act on the spawned entity directly: they move
 * it, tick it by hand, and call explode, ground and the save and load methods. Those calls check
 * detonation timing, damage attribution, area damage, lifetime and persistence.
 */
package velravia.test;

import velravia.ElectroMagicTools;
import velravia.focus.ChristmasFocus;
import velravia.focus.EnergyBallEntity;
import velravia.focus.EnergyBallFocus;
import velravia.focus.ExplosionFocus;
import velravia.focus.LaserEntity;

import ic2.api.item.ElectricItem;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.gametest.framework.GameTest;
import net.minecraft.gametest.framework.GameTestHelper;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.animal.Cow;
import net.minecraft.world.entity.animal.SnowGolem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.util.FakePlayer;
import net.minecraftforge.gametest.GameTestHolder;
import net.minecraftforge.gametest.PrefixGameTestTemplate;

import tc4revival.aspect.Aspect;
import tc4revival.aspect.TCAspects;
import tc4revival.content.CastingWandItem;
import tc4revival.content.FocusUpgrade;
import tc4revival.content.TCItems;
import tc4revival.content.WandFocusItem;
import tc4revival.content.WandParts;

@PrefixGameTestTemplate(false)
@GameTestHolder("emt")
public class AttackFocusServerTests {
    @GameTest(templateNamespace = "emt", template = "test_empty")
    public static void christmasFocusRequiresBlockAndSpendsFiveVis(GameTestHelper test) {
        ServerLevel level = test.m_177100_();
        FakePlayer player = GogglesServerTests.player(test);
        CastingWandItem wand = TCItems.CASTING_WAND.get();
        ItemStack stack = wand.create(WandParts.Rod.GREATWOOD, WandParts.Cap.GOLD, false, true);
        ChristmasFocus focus = (ChristmasFocus) ElectroMagicTools.CONTENT.get("christmas_focus").get();
        WandFocusItem.attach(stack, new ItemStack(focus));
        Aspect air = TCAspects.catalog().require("aer");
        int before = wand.vis(stack, air);
        // A null hit result stands for a missed ray; the aer vis must be unchanged.
        focus.cast(stack, level, player, InteractionHand.MAIN_HAND, null);
        test.m_246336_(wand.vis(stack, air) == before, "A missed ray spends no vis");
        BlockPos pos = test.m_177449_(new BlockPos(3, 3, 3));
        focus.cast(stack, level, player, InteractionHand.MAIN_HAND, new BlockHitResult(Vec3.m_82512_(pos), Direction.WEST, pos, false));
        List<SnowGolem> snow = level.m_45976_(SnowGolem.class, new AABB(pos).m_82400_(3.0));
        // Exact equality with the block's integer x and with y + 1 means the golem is not centred
        // on the block and the WEST face does not shift it.
        test.m_246336_(snow.size() == 1 && snow.get(0).m_20185_() == pos.m_123341_()
                && snow.get(0).m_20186_() == pos.m_123342_() + 1,
                "Summons ordinary snowman above target block at original integer coordinates regardless of clicked face");
        // Worked: 500 units at 100 per whole vis is five vis.
        test.m_246336_(before - wand.vis(stack, air) == 500, "Original five whole vis price retained");
        snow.get(0).m_146870_();
        test.m_177412_();
    }

    @GameTest(templateNamespace = "emt", template = "test_empty")
    public static void laserUsesOriginalVisAndDetonatesAfterBlockContact(GameTestHelper test) {
        ServerLevel level = test.m_177100_();
        FakePlayer player = GogglesServerTests.player(test);
        Vec3 origin = Vec3.m_82512_(test.m_177449_(new BlockPos(3, 3, 3)));
        player.m_146884_(origin);
        player.m_146922_(0.0F);
        player.m_146926_(0.0F);
        CastingWandItem wand = TCItems.CASTING_WAND.get();
        ItemStack stack = wand.create(WandParts.Rod.GREATWOOD, WandParts.Cap.GOLD, false, true);
        ExplosionFocus focus = (ExplosionFocus) ElectroMagicTools.CONTENT.get("explosion_focus").get();
        ItemStack attached = new ItemStack(focus);
        // Potency 1 goes on the focus stack before it is attached, yet the check below expects the
        // spawned laser's strength to stay 1.0.
        focus.applyUpgrade(attached, FocusUpgrade.POTENCY, 1);
        WandFocusItem.attach(stack, attached);
        player.m_21008_(InteractionHand.MAIN_HAND, stack);
        Aspect fire = TCAspects.catalog().require("ignis");
        int before = wand.vis(stack, fire);
        // Casting with no hit result still spawns the laser, searched for within three blocks of
        // the player.
        focus.cast(stack, level, player, InteractionHand.MAIN_HAND, null);
        List<LaserEntity> projectiles = level.m_45976_(LaserEntity.class, player.m_20191_().m_82400_(3.0));
        test.m_246336_(projectiles.size() == 1, "Focus emits one physical laser");
        LaserEntity laser = projectiles.get(0);
        // Worked: 200 ignis units is two whole vis; the velocity length must be exactly 1.0.
        test.m_246336_(before - wand.vis(stack, fire) == 200 && laser.strength == 1.0F && laser.m_20184_().m_82553_() == 1.0D,
                "Original 2 vis per primal cost, wand-stack potency quirk and speed retained");
        // The laser is put back at the origin with velocity 0,0,1, and a Blocks.f_50058_ block
        // goes one unit ahead, so its next tick meets the block.
        laser.m_146884_(origin);
        laser.m_20334_(0.0D, 0.0D, 1.0D);
        BlockPos block = BlockPos.m_274446_(origin.m_82520_(0.0D, 0.0D, 1.0D));
        level.m_46597_(block, Blocks.f_50058_.m_49966_());
        laser.m_8119_();
        // The first tick meets the block and the laser must stay alive; only the second tick may
        // explode and remove it.
        test.m_246336_(laser.m_6084_(), "Block hit waits original one tick before exploding");
        laser.m_8119_();
        test.m_246336_(!laser.m_6084_(), "Laser detonates and removes itself on next tick");
        // A second, owned laser is exploded directly one block from a cow, apart from the ticked
        // one, to check who the damage is attributed to.
        Vec3 blast = Vec3.m_82528_(test.m_177449_(new BlockPos(5, 5, 5)));
        Cow victim = EntityType.f_20557_.m_20615_(level);
        victim.m_146884_(blast.m_82520_(1.0D, 0.0D, 0.0D));
        level.m_7967_(victim);
        LaserEntity attributedLaser = new LaserEntity(ElectroMagicTools.LASER_ENTITY.get(), level);
        attributedLaser.m_5602_(player);
        attributedLaser.m_146884_(blast);
        attributedLaser.strength = 1.0F;
        level.m_7967_(attributedLaser);
        attributedLaser.explode();
        DamageSource damage = victim.m_21225_();
        // The victim's last damage source must be of DamageTypes.f_268565_ with m_7639_ and
        // m_7640_ both null, so owning the laser does not tie the blast to the player.
        test.m_246336_(damage != null && damage.m_276093_(DamageTypes.f_268565_) && damage.m_7639_() == null && damage.m_7640_() == null,
                "Owned laser still deals original unattributed explosion damage, not player explosion damage");
        // Removing the cow keeps it out of the level after this test.
        victim.m_146870_();
        test.m_177412_();
    }

    @GameTest(templateNamespace = "emt", template = "test_empty")
    public static void energyBallArmorDrainMagicRadiusAndLifetime(GameTestHelper test) {
        ServerLevel level = test.m_177100_();
        FakePlayer player = GogglesServerTests.player(test);
        Vec3 center = Vec3.m_82512_(test.m_177449_(new BlockPos(3, 5, 3)));
        player.m_146884_(center);
        ItemStack stack = TCItems.CASTING_WAND.get()
                .create(WandParts.Rod.GREATWOOD, WandParts.Cap.GOLD, false, false);
        EnergyBallFocus focus = (EnergyBallFocus) ElectroMagicTools.CONTENT.get("energy_ball_focus").get();
        // EU comes from the chest stack; this wand has no focus attached, and cast is called on
        // the focus directly.
        ItemStack chest = new ItemStack(ElectroMagicTools.CONTENT.get("nano_wings").get());
        player.m_8061_(EquipmentSlot.CHEST, chest);
        // 1,000 EU is below the 5,120 a shot costs; the check expects the chest drained to 0 and
        // no ball spawned.
        ElectricItem.manager.charge(chest, 1000.0D, 4, true, false);
        focus.cast(stack, level, player, InteractionHand.MAIN_HAND, null);
        test.m_246336_(ElectricItem.manager.getCharge(chest) == 0.0D
                        && level.m_45976_(EnergyBallEntity.class, player.m_20191_().m_82400_(4.0)).isEmpty(),
                "Undercharged shot preserves author's partial EU loss and emits nothing");
        // Worked: from 0, charging 6,000 and firing once leaves 6,000 − 5,120 = 880.
        ElectricItem.manager.charge(chest, 6000.0D, 4, true, false);
        focus.cast(stack, level, player, InteractionHand.MAIN_HAND, null);
        List<EnergyBallEntity> balls = level.m_45976_(EnergyBallEntity.class, player.m_20191_().m_82400_(4.0));
        test.m_246336_(balls.size() == 1 && ElectricItem.manager.getCharge(chest) == 880.0D, "A shot costs exactly 5120 EU from chest armor");
        EnergyBallEntity ball = balls.get(0);
        // Acceleration length must be 0.1 within 1e-5 and velocity exactly zero, so the ball does
        // not move on its first tick.
        test.m_246336_(Math.abs(ball.acceleration.m_82553_() - 0.1D) < 1.0E-5D && ball.m_20184_().equals(Vec3.f_82478_),
                "Original initial acceleration and stationary first tick retained");
        ball.m_146884_(center);
        // After ground() the ball stays at the center; cows at distances 2 and 9 test the
        // eight-block radius.
        ball.ground();
        Cow near = EntityType.f_20557_.m_20615_(level);
        near.m_146884_(center.m_82520_(2.0D, 0.0D, 0.0D));
        level.m_7967_(near);
        Cow far = EntityType.f_20557_.m_20615_(level);
        far.m_146884_(center.m_82520_(9.0D, 0.0D, 0.0D));
        level.m_7967_(far);
        float health = near.m_21223_();
        ball.m_8119_();
        // Worked: the near cow at distance 2 loses 8 − 2 = 6 health; the far cow at 9 is past
        // eight blocks and keeps full health.
        test.m_246336_(Math.abs(health - near.m_21223_() - 6.0F) < 1.0E-4D && far.m_21223_() == far.m_21233_(),
                "Stationary ball deals magic 8-distance damage only within eight blocks");
        // groundedTicks is written out and read into a new entity, which must come back grounded
        // with 30 ticks and the same acceleration.
        ball.groundedTicks = 30;
        CompoundTag saved = new CompoundTag();
        ball.m_20240_(saved);
        EnergyBallEntity copy = new EnergyBallEntity(ElectroMagicTools.ENERGY_BALL_ENTITY.get(), level);
        copy.m_20258_(saved);
        test.m_246336_(copy.grounded() && copy.groundedTicks == 30 && copy.acceleration.equals(ball.acceleration),
                "Save/reload retains active lifetime and acceleration");
        // From 59, one more tick reaches sixty and the ball must be removed.
        ball.groundedTicks = 59;
        ball.m_8119_();
        test.m_246336_(!ball.m_6084_(), "Grounded projectile expires at sixty ticks");
        near.m_146870_();
        far.m_146870_();
        test.m_177412_();
    }
}
