/*
 * Game tests for the infused chestplate and the shield block, using a fake player from
 * GogglesServerTests.player. The first test loops over every entry in
 * InfusedQuantumChestplate.ATTACHMENTS: it charges a fresh chest, installs a named, tagged and
 * optionally charged attachment from the main hand, round-trips the chest through NBT, then checks
 * the detach guards, that the attachment keeps its charge and that the chest charge stays
 * separate; last, it migrates a legacy tag. The second test drives useJetpack, the tick's
 * extinguishing, useWings per profile and IC2 armor damage, checking motion and EU arithmetic. The
 * third explodes the shield and checks its drops and recipe yield.
 */
package velravia.test;

import velravia.ElectroMagicTools;
import velravia.item.InfusedQuantumChestplate;
import velravia.item.WingFlight;

import ic2.api.item.ElectricItem;
import ic2.core.item.armor.ItemArmorElectric;

import net.minecraft.core.BlockPos;
import net.minecraft.gametest.framework.GameTest;
import net.minecraft.gametest.framework.GameTestHelper;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.util.FakePlayer;
import net.minecraftforge.gametest.GameTestHolder;
import net.minecraftforge.gametest.PrefixGameTestTemplate;
import net.minecraftforge.registries.ForgeRegistries;

@GameTestHolder("emt")
@PrefixGameTestTemplate(false)
public class QuantumChestServerTests {
    /**
     * Each call builds a new uncharged stack, so every attachment iteration starts from a chest
     * with no stored attachment.
     */
    public static ItemStack chest() {
        return new ItemStack(ElectroMagicTools.CONTENT.get("infused_quantum_chestplate").get());
    }

    @GameTest(templateNamespace = "emt", template = "test_empty")
    public static void fourAttachmentsChargeAndPersistence(GameTestHelper test) {
        // Creative instant building is switched off and the player sneaks, because install and detach
        // are expected to need sneaking.
        FakePlayer player = GogglesServerTests.player(test);
        player.m_150110_().f_35937_ = false;
        player.m_20260_(true);
        for (InfusedQuantumChestplate.Attachment attachment : InfusedQuantumChestplate.ATTACHMENTS) {
            ItemStack armor = chest();
            player.m_8061_(EquipmentSlot.CHEST, armor);
            // 50000 EU is put into the chest here; after the 800 EU discharge below it must read
            // exactly 49200, proving detach never moves attachment charge into the chest.
            ElectricItem.manager.charge(armor, 50000.0, Integer.MAX_VALUE, true, false);
            ItemStack part =
                    new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(attachment.item())));
            // The custom name and the OwnerData tag make the installed stack recognisable, so the
            // later checks can tell whether detach returns that stack or builds a new one.
            part.m_41714_(Component.m_237113_("Installed attachment"));
            part.m_41784_().m_128359_("OwnerData", "retained");
            if (!attachment.chargeKey().isEmpty()) {
                ElectricItem.manager.charge(part, 12345.0, Integer.MAX_VALUE, true, false);
            }
            // The expected charge is read back after charging instead of using 12345, because the
            // item may hold less than was offered; attachments with no chargeKey expect 0.
            double expectedCharge =
                    attachment.chargeKey().isEmpty()
                            ? 0.0
                            : ElectricItem.manager.getCharge(part);
            player.m_21008_(InteractionHand.MAIN_HAND, part);
            test.m_246336_(InfusedQuantumChestplate.install(player, armor), "Supported sneaking attachment installs");
            test.m_246336_(
                    player.m_21205_().m_41619_(),
                    "Install consumes exactly one attachment"
            );
            test.m_246336_(
                    InfusedQuantumChestplate.attachment(armor).number() == attachment.number(),
                    "Installed attachment kind retained"
            );
            // Round-trip the chest through NBT to check persistence
            armor = ItemStack.m_41712_(armor.m_41739_(new CompoundTag()));
            player.m_8061_(EquipmentSlot.CHEST, armor);
            ElectricItem.manager.discharge(armor, 800.0, Integer.MAX_VALUE, true, false, false);
            // A held item must make detach refuse, so the stored attachment cannot overwrite what
            // the player holds.
            player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(Items.f_42398_));
            test.m_246336_(
                    !InfusedQuantumChestplate.detach(player, armor),
                    "Occupied hand cannot detach and overwrite an item"
            );
            player.m_21008_(InteractionHand.MAIN_HAND, ItemStack.f_41583_);
            // With the hand empty, only the sneaking state differs, so this check isolates the
            // sneaking requirement.
            player.m_20260_(false);
            test.m_246336_(
                    !InfusedQuantumChestplate.detach(player, armor),
                    "Non-sneaking packet cannot detach"
            );
            player.m_20260_(true);
            test.m_246336_(
                    InfusedQuantumChestplate.detach(player, armor),
                    "Detach restores stored attachment after save/load"
            );
            test.m_246336_(
                    player.m_21205_().m_150930_(ForgeRegistries.ITEMS.getValue(new ResourceLocation(attachment.item()))),
                    "Detach restores the corresponding attachment item"
            );
            if (!attachment.chargeKey().isEmpty()) {
                // The stored charge is compared with the expected value cast to int, so any
                // fractional EU is expected to be dropped while the attachment is stored.
                test.m_246336_(
                        ElectricItem.manager.getCharge(player.m_21205_()) == (int) expectedCharge,
                        "Attachment retains its original integer EU independently of chest use"
                );
            }
            // The name set on the installed part must not come back, so detach is expected to
            // return a newly built stack.
            test.m_246336_(
                    !player.m_21205_().m_41788_(),
                    "Author's newly constructed attachment rule retained"
            );
            test.m_246336_(
                    ElectricItem.manager.getCharge(armor) == 49200.0, "Chest energy remains independent");
            test.m_246336_(
                    InfusedQuantumChestplate.attachment(armor) == null,
                    "No duplicate attachment remains after removal");
        }

        // The legacy layout keeps the attachment kind in "useother" and its EU in the integer
        // "NWCharge"; migrate must convert both, so that detach returns an item holding exactly
        // 4321 EU.
        ItemStack legacy = chest();
        legacy.m_41784_().m_128359_("useother", "NW");
        legacy.m_41783_().m_128405_("NWCharge", 4321);
        InfusedQuantumChestplate.migrate(legacy.m_41783_());
        player.m_21008_(InteractionHand.MAIN_HAND, ItemStack.f_41583_);
        test.m_246336_(InfusedQuantumChestplate.detach(player, legacy), "Legacy attachment data still detaches");
        test.m_246336_(
                ElectricItem.manager.getCharge(player.m_21205_()) == 4321.0,
                "Legacy integer EU field migrates without loss");
        test.m_177412_();
    }

    @GameTest(templateNamespace = "emt", template = "test_empty")
    public static void chestFlightArmorAndExtinguishing(GameTestHelper test) {
        ServerLevel level = test.m_177100_();
        // Clear weather with zero rain keeps the later extinguish check depending on the chest
        // alone.
        level.m_8606_(10000, 0, false, false);
        level.m_46734_(0.0F);
        FakePlayer player = GogglesServerTests.player(test);
        player.m_150110_().f_35937_ = false;
        // The player is placed in the air at height 10 and marked off the ground, so lift and
        // falling distance behave as in flight.
        player.m_6853_(false);
        player.m_146884_(test.m_177449_(new BlockPos(3, 10, 3)).m_252807_());
        ItemStack armor = chest();
        player.m_8061_(EquipmentSlot.CHEST, armor);
        InfusedQuantumChestplate item = (InfusedQuantumChestplate) armor.m_41720_();
        ElectricItem.manager.charge(armor, 1e6, Integer.MAX_VALUE, true, false);
        player.m_20334_(0, 0, 0);
        // Falling distance 30 must be reset to 0 by the jetpack; with 1e6 EU charged, one normal
        // use must leave 999992, i.e. 8 EU spent.
        player.f_19789_ = 30.0f;
        test.m_246336_(
                InfusedQuantumChestplate.useJetpack(player, false, armor, true, false, true),
                "Charged jetpack activates"
        );
        test.m_246336_(
                Math.abs(player.m_20184_().f_82480_ - .2) < 1e-4
                        && player.m_20184_().m_165925_() > 0,
                "Jetpack lifts and adds forward thrust"
        );
        test.m_246336_(
                ElectricItem.manager.getCharge(armor) == 999_992.0 && player.f_19789_ == 0.0f,
                "Normal jetpack spends 8 EU and resets falling distance"
        );
        // Starting from a downward speed of 0.1, hover must set vertical motion to exactly -0.025
        // and cost 10 EU more, leaving 999982.
        player.m_20334_(0, -.1, 0);
        InfusedQuantumChestplate.useJetpack(player, true, armor, false, false, false);
        test.m_246336_(
                Math.abs(player.m_20184_().f_82480_ + .025) < 1e-4,
                "Hover descent matches original negative .025"
        );
        test.m_246336_(
                ElectricItem.manager.getCharge(armor) == 999_982.0,
                "Hover spends 10 EU"
        );

        // The player is set burning and the wing byte is set to 0, so the chest tick must put out
        // the fire with no wings installed.
        player.m_20254_(20);
        armor.m_41784_().m_128344_("wing", (byte) 0);
        item.tick(armor, level, player, false, false, false, false);
        test.m_246336_(!player.m_6060_(), "Chest extinguishes even without a flight attachment");

        // Wing bytes 2, 3 and 4 select the thaumium, nano and quantum profiles; before each
        // profile the counter, holding flag and horizontal motion are reset.
        for (int wing = 2; wing <= 4; wing++) {
            WingFlight.Profile profile =
                    WingFlight.PROFILES.get(wing == 2 ? "thaumium" : wing == 3 ? "nano" : "quantum");
            armor.m_41783_().m_128344_("wing", (byte) wing);
            armor.m_41783_().m_128344_("f", (byte) 0);
            armor.m_41783_().m_128379_("isHolding", false);
            player.m_20334_(.1, 0, .1);
            // Seven calls with the key held charge the flap; the release call must then set
            // vertical motion to lift times 7 and spend lift times 7 times 10 times the profile's
            // energy from the chest, e.g. a lift of 0.1 gives 0.7 upward and 7 times energy EU.
            for (int i = 0; i < 7; i++) {
                InfusedQuantumChestplate.useWings(player, armor, profile, true);
            }
            double charge = ElectricItem.manager.getCharge(armor);
            player.f_19789_ = 9.0f;
            InfusedQuantumChestplate.useWings(player, armor, profile, false);
            test.m_246336_(
                    Math.abs(player.m_20184_().f_82480_ - profile.lift() * 7.0f) < 1e-4,
                    "Embedded wings flap on current key release with no standalone-wing delay"
            );
            test.m_246336_(
                    Math.abs(
                            ElectricItem.manager.getCharge(armor)
                                    - (charge - profile.lift() * 7.0f * 10.0f * profile.energy())
                    ) < .001,
                    "Embedded wings spend chest EU only"
            );
            test.m_246336_(player.f_19789_ == 0.0f, "Embedded wings clear fall distance");
        }

        double before = ElectricItem.manager.getCharge(armor);
        // 10 damage in and 5.6 out means 4.4 points absorbed (44 percent); at 20000 EU per point
        // that costs 4.4 × 20000 = 88000 EU.
        float damage = ItemArmorElectric.damageArmor(player, player.m_269291_().m_269264_(), 10.0f);
        test.m_246336_(Math.abs(damage - 5.6) < .001, "Chest protects 44 percent via real IC2 armor pipeline");
        test.m_246336_(
                Math.abs(ElectricItem.manager.getCharge(armor) - (before - 88000.0)) < .01,
                "Protection costs 20000 EU per absorbed damage point"
        );

        // The chest is drained completely, so the jetpack must refuse to activate and report
        // false.
        ElectricItem.manager.discharge(armor, Double.MAX_VALUE, Integer.MAX_VALUE, true, false, false);
        player.m_20334_(0, 0, 0);
        test.m_246336_(
                !InfusedQuantumChestplate.useJetpack(player, false, armor, true, false, false),
                "Empty jetpack cannot fly"
        );
        test.m_177412_();
    }

    @GameTest(templateNamespace = "emt", template = "test_empty")
    public static void shieldSurvivesExplosionAndNeverDrops(GameTestHelper test) {
        BlockPos pos = test.m_177449_(new BlockPos(3, 2, 3));
        ServerLevel level = test.m_177100_();
        BlockState state = ElectroMagicTools.SHIELD.get().m_49966_();
        level.m_46597_(pos, state);
        // A power-2 explosion with TNT interaction is centred on the shield block; the block must
        // still be there afterwards.
        level.m_254849_(
                null,
                pos.m_123341_() + .5,
                pos.m_123342_() + .5,
                pos.m_123343_() + .5,
                2.0f,
                Level.ExplosionInteraction.TNT
        );
        test.m_246336_(level.m_8055_(pos).m_60713_(state.m_60734_()), "Shield survives real vanilla explosion");
        FakePlayer player = GogglesServerTests.player(test);
        test.m_246336_(!state.canEntityDestroy(level, pos, player), "Entities cannot destroy shield");
        // Drops are computed for a tool with no enchantment and then with Silk Touch; both lists
        // must be empty.
        test.m_246336_(
                Block.m_49874_(state, level, pos, null, player, new ItemStack(Items.f_42390_)).isEmpty(),
                "Shield drops nothing even with a tool"
        );
        ItemStack silk = new ItemStack(Items.f_42390_);
        silk.m_41663_(Enchantments.f_44985_, 1);
        test.m_246336_(
                Block.m_49874_(state, level, pos, null, player, silk).isEmpty(),
                "Silk touch cannot bypass no-drops rule"
        );
        Recipe<?> recipe =
                level.m_7465_().m_44043_(new ResourceLocation("emt", "shield")).orElseThrow();
        // The recipe with id emt:shield must exist and its result must be a stack of 6.
        test.m_246336_(recipe.m_8043_(level.m_9598_()).m_41613_() == 6, "Arcane shield recipe yields original six blocks");
        test.m_177412_();
    }
}
