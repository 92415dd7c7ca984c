/*
 * Game tests that equip each of the four wing tiers on a fake player and drive WingFlight
 * directly, with no real input. Each tier runs the same checks in turn: flap force builds up and
 * is released, a held jump glides, fall damage is scaled, rising motion lowers fall distance, and
 * for powered tiers the IC2 charge is spent. The same player and world carry over between tiers,
 * so every block first resets velocity and the item's tags. A final check reads the smelting
 * result of the glue recipe.
 */
package velravia.test;

import velravia.ElectroMagicTools;
import velravia.item.WingFlight;

import ic2.api.item.ElectricItem;
import ic2.core.item.armor.ItemArmorElectric;

import java.util.List;

import net.minecraft.gametest.framework.GameTest;
import net.minecraft.gametest.framework.GameTestHelper;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraftforge.common.util.FakePlayer;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.gametest.GameTestHolder;
import net.minecraftforge.gametest.PrefixGameTestTemplate;

/**
 * The holder's "emt" namespace matches the test's templateNamespace, so the "test_empty" structure
 * is looked up under emt.
 */
@GameTestHolder("emt")
@PrefixGameTestTemplate(false)
public class WingsServerTests {
    /// Exercises flap force accumulation, gliding, fall protection, rising fall-distance reduction and IC2 energy
    /// use for every wing tier, then checks the glue smelting recipe.
    @GameTest(templateNamespace = "emt", template = "test_empty")
    public static void flapGlideAndIndustrialEnergy(final GameTestHelper test) {
        test.m_177100_().m_8606_(10_000, 0, false, false);
        test.m_177100_().m_46734_(0.0f);
        final FakePlayer player = GogglesServerTests.player(test);
        player.m_150110_().f_35937_ = false;

        // Each name is used twice: as the content key with "_wings" appended, and as the PROFILES
        // key. A name missing from PROFILES gives a null profile and fails at the first profile
        // call.
        for (final String tier : List.of("feather", "thaumium", "nano", "quantum")) {
            final ItemStack wings = new ItemStack(ElectroMagicTools.CONTENT.get(tier + "_wings").get());
            final WingFlight.Profile profile = WingFlight.PROFILES.get(tier);
            // A fresh stack is equipped for every tier, so the "f", "isJumping" and "isHolding"
            // tags start empty instead of keeping the previous tier's state.
            player.m_8061_(EquipmentSlot.CHEST, wings);
            player.m_20334_(0.1, 0.0, 0.1);
            player.m_6853_(false);
            // Only tiers with energy above zero are charged, so feather and thaumium fly with no
            // electric item involved.
            if (profile.energy() > 0) ElectricItem.manager.charge(wings, 10_000, Integer.MAX_VALUE, true, false);
            // Ten ticks with jump held build up the stored force in the "f" tag before the first
            // release tick.
            for (int tick = 0; tick < 10; tick++) WingFlight.tick(player, wings, profile, true);
            WingFlight.tick(player, wings, profile, false);
            // The force is read between the two release ticks, and the next check expects the
            // vertical velocity to equal lift times this stored value.
            final int force = wings.m_41783_().m_128445_("f");
            WingFlight.tick(player, wings, profile, false);
            test.m_246336_(Math.abs(player.m_20184_().f_82480_ - profile.lift() * force) < 0.0001,
                    "Release produces accumulated upward impulse");
            test.m_246336_(Math.abs(player.m_20184_().f_82479_ - 0.1 / profile.horizontal()) < 0.0001,
                    "Flap accelerates limited horizontal motion");
            if (profile.energy() > 0) {
                // The expected charge is 10000 minus lift·force·10·energy. For instance,
                // lift·force of 1.0 with energy 5 leaves 9950.
                test.m_246336_(Math.abs(ElectricItem.manager.getCharge(wings)
                        - (10_000 - profile.lift() * force * 10 * profile.energy())) < 0.001,
                        "Paid exact flap energy through IC2");
            }

            // Starting from a downward speed of 1.0 shows that the glide tick sets the vertical
            // speed to exactly minus the glide value and does not scale the old speed.
            player.m_20334_(0.0, -1.0, 0.0);
            wings.m_41784_().m_128379_("isJumping", true);
            WingFlight.tick(player, wings, profile, true);
            test.m_246336_(Math.abs(player.m_20184_().f_82480_ + profile.glide()) < 0.0001,
                    "Held jump slows descent by original multiplier");

            final LivingHurtEvent hurt = new LivingHurtEvent(player, player.m_269291_().m_268989_(), 20.0f);
            WingFlight.fallProtection(hurt);
            test.m_246336_(Math.abs(hurt.getAmount() - 20.0f * profile.fall()) < 0.001,
                    "Original damage multiplier retained");
            // With a fall distance of 7.0 and an upward speed of 1.5, the end-phase tick should
            // leave 7.0 − 1.5 = 5.5.
            player.f_19789_ = 7.0f;
            player.m_20334_(0.0, 1.5, 0.0);
            WingFlight.risingFallDistance(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, player));
            test.m_246336_(player.f_19789_ == 5.5, "Rising motion subtracts accumulated falling distance");

            if (profile.energy() > 0) {
                // With the charge emptied and a stored force of 7 released, the check expects
                // upward motion to happen even without energy.
                ElectricItem.manager.discharge(wings, Double.MAX_VALUE, Integer.MAX_VALUE, true, false, false);
                wings.m_41783_().m_128379_("isJumping", false);
                wings.m_41783_().m_128379_("isHolding", true);
                wings.m_41783_().m_128344_("f", (byte)7);
                WingFlight.tick(player, wings, profile, false);
                test.m_246336_(player.m_20184_().f_82480_ > 0.0, "Author's empty-charge flap behavior retained");
                // The wings are recharged before damageArmor, so the check sees powered wings.
                // Input 20 gives 20 × (1 − 0.165) = 16.7.
                ElectricItem.manager.charge(wings, 10_000, Integer.MAX_VALUE, true, false);
                test.m_246336_(Math.abs(ItemArmorElectric.damageArmor(player, player.m_269291_().m_269264_(), 20.0f)
                        - 16.7) < 0.001, "Powered wings retain original 16.5 percent protection despite chest slot");
            }
        }

        // orElseThrow ends the test with an exception if no emt:glue recipe is registered.
        final Recipe<?> glue = test.m_177100_().m_7465_()
                .m_44043_(new ResourceLocation("emt", "glue")).orElseThrow();
        test.m_246336_(glue.m_8043_(test.m_177100_().m_9598_()).m_41613_() == 2,
                "Rubber ball smelts to two glue");
        test.m_177412_();
    }
}
