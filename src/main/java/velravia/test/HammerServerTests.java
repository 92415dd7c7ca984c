/*
 * Game tests for the hammer items: the melee follow-up hit, the right-click abilities of the
 * tainted and supercharged hammers, the summoned archer, and the tainted hammer's dungeon loot
 * entry. Each test builds its own fake player or entities in the empty template and checks exact
 * legacy numbers: health, durability, EU charge, entity counts and offsets. Tests that spawn
 * several waves of entities remove each wave before the next step, so later counts only see new
 * entities. The loot test changes shared hammer config and restores it in a finally block.
 */
package velravia.test;

import velravia.ElectroMagicTools;
import velravia.item.ArcherEntity;
import velravia.item.BrokenThorHammer;
import velravia.item.ElectricThorHammer;
import velravia.item.HammerConfig;

import ic2.api.item.ElectricItem;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.gametest.framework.GameTest;
import net.minecraft.gametest.framework.GameTestHelper;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.animal.Cow;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.storage.loot.Deserializers;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSets;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.util.FakePlayer;
import net.minecraftforge.gametest.GameTestHolder;
import net.minecraftforge.gametest.PrefixGameTestTemplate;
import net.minecraftforge.registries.ForgeRegistries;

import tc4revival.content.AlumentumEntity;

/**
 * Every test here runs against the "test_empty" template in the "emt" namespace, and
 * template names are used without a class-name prefix.
 */
@GameTestHolder("emt") @PrefixGameTestTemplate(false) public class HammerServerTests {
    /**
     * Looks up the registered item for a mod-local id in the content registry and wraps it in a
     * fresh one-item stack, so every call returns an independent stack with no damage or charge.
     */
    public static ItemStack stack(final String id) { return new ItemStack(ElectroMagicTools.CONTENT.get(id).get()); }

    @GameTest(templateNamespace = "emt", template = "test_empty")
    public static void hammerFollowupDamageUsesLegacyInvulnerabilityAndRealEu(final GameTestHelper helper) {
        // The fake player comes from the goggles tests' shared helper and is reused for every
        // hammer in both loops, so its crit attributes and main hand are overwritten each
        // iteration.
        final FakePlayer player = GogglesServerTests.player(helper);
        final ServerLevel level = helper.m_177100_();
        // The three arrays are parallel: damage[i] is the total damage expected on the cow after
        // the initial 7-point hit plus the follow-up from ids[i].
        final String[] ids = {"tainted_mjolnir", "mjolnir", "supercharged_mjolnir"};
        final float[] damage = {7F, 12F, 19F};
        final Attribute critChance = ForgeRegistries.ATTRIBUTES.getValue(new ResourceLocation("attributeslib", "crit_chance"));
        final Attribute critDamage = ForgeRegistries.ATTRIBUTES.getValue(new ResourceLocation("attributeslib", "crit_damage"));
        // Critical integration only runs when both attributeslib attributes are registered and the
        // player actually carries instances of them; otherwise only the 1x pass runs.
        final boolean criticalIntegration = critChance != null && critDamage != null
                && player.m_21051_(critChance) != null && player.m_21051_(critDamage) != null;
        // With integration, every hammer is tested at 1x and 1.5x, e.g. supercharged at 1.5x
        // expects 100 - 19 * 1.5 = 71.5 health.
        for (float criticalMultiplier : criticalIntegration ? new float[] {1F, 1.5F} : new float[] {1F}) {
            for (int i = 0; i < ids.length; i++) {
                if (criticalIntegration) {
                    // Crit chance 1 makes every hit critical, so the crit damage attribute alone
                    // sets the multiplier applied to both hits.
                    player.m_21051_(critChance).m_22100_(1D);
                    player.m_21051_(critDamage).m_22100_(criticalMultiplier);
                }
                final ItemStack hammer = stack(ids[i]);
                player.m_21008_(InteractionHand.MAIN_HAND, hammer);
                final Cow cow = EntityType.f_20557_.m_20615_(level);
                // Max health and health are raised to 100 so the largest expected total (28.5)
                // never kills the cow and the exact remaining health can be compared.
                cow.m_21051_(Attributes.f_22276_).m_22100_(100D);
                cow.m_21153_(100F);
                // Only the supercharged hammer is electric; it gets exactly 5000 EU, ignoring
                // transfer limits, so the follow-up must drain it to zero.
                if (i == 2) ElectricItem.manager.charge(hammer, 5000D, Integer.MAX_VALUE, true, false);
                // The first hit starts the cow's vanilla invulnerability window, so the follow-up
                // can only add the part of its damage above this hit. Example at 1x with mjolnir:
                // 100 - 7 = 93 after this hit, and the follow-up must bring it to 88.
                final boolean firstHit = cow.m_6469_(level.m_269111_().m_269075_(player), 7F);
                final float afterFirstHit = cow.m_21223_();
                final int firstImmunity = cow.f_19802_;
                hammer.m_41640_(cow, player);
                // Expected health covers both hits together, because immunity makes the follow-up
                // top the total up to damage[i] * multiplier rather than stack on top of 7.
                final float expectedHealth = 100F - damage[i] * criticalMultiplier;
                helper.m_246336_(Math.abs(afterFirstHit - (100F - 7F * criticalMultiplier)) < 1.0e-3,
                        "Initial hit follows configured critical multiplier: " + criticalMultiplier + " health=" + afterFirstHit);
                helper.m_246336_(Math.abs(cow.m_21223_() - expectedHealth) < 1.0e-3,
                        "Legacy second hit is adjusted by vanilla damage immunity: " + ids[i] + " multiplier=" + criticalMultiplier
                                + " firstHit=" + firstHit + " firstHealth=" + afterFirstHit + " immunity=" + firstImmunity
                                + " after=" + cow.m_21223_() + " expected=" + expectedHealth);
                if (i == 2) helper.m_246336_(ElectricItem.manager.getCharge(hammer) == 0D, "Supercharged follow-up consumes 5000 real EU");
                else helper.m_246336_(hammer.m_41773_() == 1, "Non-electric melee consumes one durability");
            }
        }
        // A freshly built supercharged hammer has no charge, so calling its post-hit hook on an
        // untouched cow must leave health unchanged.
        final ItemStack empty = stack("supercharged_mjolnir");
        final Cow control = EntityType.f_20557_.m_20615_(level);
        final float before = control.m_21223_();
        empty.m_41720_().m_7579_(empty, control, player);
        helper.m_246336_(control.m_21223_() == before, "Empty electric hammer has no additional damage");
        // The two hammer infusion recipes must be present under the emt namespace in the level's
        // recipe manager.
        for (String id : List.of("mjolnir", "supercharged_mjolnir")) {
            helper.m_246336_(level.m_7465_().m_44043_(new ResourceLocation("emt", id)).isPresent(),
                    "Original hammer infusion loads: " + id);
        }
        helper.m_177412_();
    }

    @GameTest(templateNamespace = "emt", template = "test_empty")
    public static void hammerStormAndTaintedBombsUseExactLegacyPatterns(final GameTestHelper helper) {
        final ServerLevel level = helper.m_177100_();
        final FakePlayer player = GogglesServerTests.player(helper);
        // Survival mode is set so the abilities charge durability and EU; the final creative step
        // checks the opposite case.
        player.m_143403_(GameType.SURVIVAL);
        player.m_146884_(helper.m_177449_(new BlockPos(3, 40, 3)).m_252807_());
        // Bombs, bolts and archers are searched in a box grown 20 blocks around the player, wide
        // enough for every offset checked below.
        final AABB around = player.m_20191_().m_82400_(20D);
        final ItemStack broken = stack("tainted_mjolnir");
        player.m_21008_(InteractionHand.MAIN_HAND, broken);
        broken.m_41720_().m_7203_(level, player, InteractionHand.MAIN_HAND);
        final List<AlumentumEntity> bombs = level.m_45976_(AlumentumEntity.class, around);
        // One right click of the tainted hammer must spawn exactly six bombs and add 20 damage to
        // the stack.
        helper.m_246336_(bombs.size() == 6 && broken.m_41773_() == 20,
                "Tainted hammer creates six alumentum and costs 20 durability");
        for (double[] offset : BrokenThorHammer.BOMB_OFFSETS) {
            // Each legacy offset must match some bomb's position to within a squared distance of
            // 1.0e-4, and that bomb must have zero velocity.
            helper.m_246336_(bombs.stream().anyMatch(bomb -> bomb.m_20182_().m_82557_(
                    player.m_20182_().m_82520_(offset[0], offset[1], offset[2])) < 1.0e-4 && bomb.m_20184_().m_82556_() == 0D),
                    "Legacy stationary bomb offset");
        }
        // Bombs are removed so they do not interfere with the storm counts in the next step.
        bombs.forEach(Entity::m_146870_);

        final ItemStack charged = stack("supercharged_mjolnir");
        player.m_21008_(InteractionHand.MAIN_HAND, charged);
        // 80000 EU covers one 75000 EU storm, leaving 5000 EU; that remainder is too little for a
        // second storm.
        ElectricItem.manager.charge(charged, 80_000D, Integer.MAX_VALUE, true, false);
        charged.m_41720_().m_7203_(level, player, InteractionHand.MAIN_HAND);
        List<LightningBolt> bolts = level.m_45976_(LightningBolt.class, around);
        final List<ArcherEntity> archers = level.m_45976_(ArcherEntity.class, around);
        helper.m_246336_(bolts.size() == 24 && archers.size() == 4 && ElectricItem.manager.getCharge(charged) == 5_000D,
                "Storm creates 24 bolts/four guardians and consumes 75000 EU");
        for (int[] offset : ElectricThorHammer.LIGHTNING_OFFSETS) {
            // Lightning offsets are horizontal (x, z) pairs, so the y component is 0 and bolts
            // must land at the player's height.
            helper.m_246336_(bolts.stream().anyMatch(bolt -> bolt.m_20182_().m_82557_(player.m_20182_().m_82520_(offset[0], 0, offset[1])) < 1.0e-4),
                    "Legacy lightning offset");
        }
        bolts.forEach(Entity::m_146870_);
        archers.forEach(Entity::m_146870_);

        // With only 5000 EU left the storm cannot be paid for: exactly one bolt must hit the user,
        // instant damage must be applied, and the charge must stay at 5000.
        charged.m_41720_().m_7203_(level, player, InteractionHand.MAIN_HAND);
        bolts = level.m_45976_(LightningBolt.class, around);
        helper.m_246336_(bolts.size() == 1 && player.m_21023_(MobEffects.f_19602_) && ElectricItem.manager.getCharge(charged) == 5_000D,
                "Insufficient power strikes user and applies instant harm without charge debit");
        bolts.forEach(Entity::m_146870_);
        // In creative the same right click must spawn no lightning at all, even though the hammer
        // still holds charge.
        player.m_143403_(GameType.CREATIVE);
        charged.m_41720_().m_7203_(level, player, InteractionHand.MAIN_HAND);
        helper.m_246336_(level.m_45976_(LightningBolt.class, around).isEmpty(), "Original creative right click does nothing");
        helper.m_177412_();
    }

    @GameTest(templateNamespace = "emt", template = "test_empty")
    public static void archerUsesOriginalAttributesAndEnchantedArrowAttack(final GameTestHelper helper) {
        final ServerLevel level = helper.m_177100_();
        // The archer is created and added to the level directly, not through a natural spawn, so
        // no spawn equipment may be given.
        final ArcherEntity archer = ElectroMagicTools.ARCHER_ENTITY.get().m_20615_(level);
        archer.m_146884_(helper.m_177449_(new BlockPos(2, 40, 2)).m_252807_());
        level.m_7967_(archer);
        helper.m_246336_(archer.m_21233_() == 40F && Math.abs(archer.m_21133_(Attributes.f_22279_) - 0.3D) < 1.0e-5
                        && archer.m_21205_().m_41619_(),
                "Hammer summon retains 40 HP/.3 speed and no spawn-equipment initialization");

        // The bow carries Power 2, Punch 1 and Flame 1; the arrow must inherit all three.
        final ItemStack bow = new ItemStack(Items.f_42411_);
        bow.m_41663_(Enchantments.f_44988_, 2);
        bow.m_41663_(Enchantments.f_44989_, 1);
        bow.m_41663_(Enchantments.f_44990_, 1);
        archer.m_8061_(EquipmentSlot.MAINHAND, bow);
        final Zombie target = EntityType.f_20501_.m_20615_(level);
        // The zombie is only a target position 8 blocks along z; it is never added to the level.
        target.m_146884_(archer.m_20182_().m_82520_(0, 0, 8));
        archer.m_6504_(target, 1F);
        final List<Arrow> arrows = level.m_45976_(Arrow.class, archer.m_20191_().m_82400_(4D));
        // Exactly one arrow must be near the archer, owned by it, with knockback 1, on fire, and
        // base damage above the vanilla default of 2 because of Power.
        helper.m_246336_(arrows.size() == 1 && arrows.get(0).m_19749_() == archer && arrows.get(0).m_150123_() == 1
                        && arrows.get(0).m_6060_() && arrows.get(0).m_36789_() > 2D,
                "Actual arrow inherits Power/Punch/Flame with guardian owner");
        arrows.forEach(Entity::m_146870_);
        // Death must remove the archer at once rather than after the usual death animation.
        archer.m_6667_(level.m_269111_().m_269264_());
        helper.m_246336_(archer.m_213877_(), "Guardian death follows immediate legacy explosion/removal");
        helper.m_177412_();
    }

    @GameTest(templateNamespace = "emt", template = "test_empty")
    public static void taintedHammerLootIsWeightedAndDisabledByResearchConfig(final GameTestHelper helper) {
        final ServerLevel level = helper.m_177100_();
        final LootTable vanilla = level.m_7654_().m_278653_().m_278676_(new ResourceLocation("minecraft", "chests/simple_dungeon"));
        // The dungeon table is serialized to JSON to check that both mod entries were added next
        // to the vanilla rewards, with the saddle standing in for the original entries.
        final String serialized = Deserializers.m_78800_().create().toJson(vanilla);
        helper.m_246336_(serialized.contains("emt:tainted_mjolnir") && serialized.contains("emt:one_ring")
                && serialized.contains("minecraft:saddle"), "Both added weighted entries preserve original dungeon rewards");
        final LootParams params = new LootParams.Builder(level).m_287286_(LootContextParams.f_81460_, Vec3.f_82478_)
                .m_287235_(LootContextParamSets.f_81411_);
        // The config values are saved first and restored in finally, so a failed assertion cannot
        // leave other tests running with changed loot settings.
        final boolean oldDisabled = HammerConfig.DISABLE_MJOLNIR.get();
        final int oldWeight = HammerConfig.BROKEN_WEIGHT.get();
        try {
            HammerConfig.DISABLE_MJOLNIR.set(false);
            HammerConfig.BROKEN_WEIGHT.set(25);
            int generated = 0;
            // With weight 25, at least one of 128 seeded rolls must yield a tainted hammer; the
            // seeds are fixed, so the result repeats.
            for (int seed = 1; seed <= 128; ++seed) {
                for (ItemStack item : vanilla.m_287214_(params, seed)) {
                    if (item.m_150930_(stack("tainted_mjolnir").m_41720_())) ++generated;
                }
            }
            helper.m_246336_(generated > 0, "Seeded dungeon generation yields tainted hammers");

            // Disabling Mjolnir must take effect on the already loaded table, so 32 seeds must
            // produce no tainted hammer without a reload.
            HammerConfig.DISABLE_MJOLNIR.set(true);
            for (int seed = 1; seed <= 32; ++seed) {
                helper.m_246336_(vanilla.m_287214_(params, seed).stream()
                                .noneMatch(item -> item.m_150930_(stack("tainted_mjolnir").m_41720_())),
                        "Disabled Mjolnir removes live dungeon weighting");
            }
        } finally {
            HammerConfig.DISABLE_MJOLNIR.set(oldDisabled);
            HammerConfig.BROKEN_WEIGHT.set(oldWeight);
        }
        helper.m_177412_();
    }

}
