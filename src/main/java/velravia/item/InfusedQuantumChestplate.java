/*
 * Chest armour that stores at most one flight attachment in its own tag and drives it on every
 * armour tick. The attachment is identified by matching the "wing" byte against ATTACHMENTS.
 * install writes that byte and copies the held item's charge into the attachment's charge key, and
 * detach turns both back into a new item stack. migrate rewrites the older "useother" layout
 * before detach and tick read the tag. tick sends number 1 to useJetpack and numbers 2 to 4 to
 * useWings with the matching WingFlight profile, and both are paid from the chest's own charge.
 */
package velravia.item;

import velravia.client.QuantumChestArmorExtensions;
import velravia.client.QuantumChestClient;

import ic2.api.item.ElectricItem;
import ic2.api.util.Keys;
import ic2.core.item.armor.ItemArmorElectric;

import java.util.List;
import java.util.function.Consumer;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;
import net.minecraftforge.fml.loading.FMLEnvironment;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Quantum chestplate that holds one flight attachment: an electric jetpack or a pair of wings. The
 * attachment's kind is the "wing" byte of the chest's tag and its charge an integer under the
 * attachment's charge key.
 */
public class InfusedQuantumChestplate extends ItemArmorElectric {
    /**
     * legacy is the old "useother" code; chargeKey is empty for attachments that hold no energy.
     */
    public record Attachment(String legacy, String item, String chargeKey, int number) {
    }

    /**
     * number is the byte written to "wing" and must stay unique, because attachment() returns the
     * first match. Thaumium wings have an empty charge key, so install and detach skip their
     * charge.
     */
    public static final List<Attachment> ATTACHMENTS = List.of(
            new Attachment("JP", "ic2:electric_jetpack", "JPCharge", 1),
            new Attachment("TW", "emt:thaumium_wings", "", 2),
            new Attachment("NW", "emt:nano_wings", "NWCharge", 3),
            new Attachment("QW", "emt:quantum_wings", "QWCharge", 4));

    public InfusedQuantumChestplate() {
        // Capacity 10000000, transfer 10000, tier 2. The jetpack and every wing kind draw from
        // this one store.
        super(ElectricGoggles.MATERIAL, EquipmentSlot.CHEST, new Properties().m_41487_(1), 10000000.0, 10000.0, 2);
    }

    public int getEnergyPerDamage() { return 20000; }
    public double getDamageAbsorptionRatio() { return 1.1; }

    public static Attachment attachment(ItemStack stack) {
        if (!stack.m_41782_()) return null;
        // Number 0 matches no entry, so a chest whose byte is 0 or unknown counts as having no
        // attachment.
        int number = stack.m_41783_().m_128445_("wing");
        for (Attachment attachment : ATTACHMENTS) if (attachment.number() == number) return attachment;
        return null;
    }

    /**
     * Converts the old layout ("useother" naming the kind) to the "wing" byte; the integer charge
     * field already has the attachment's charge key.
     */
    public static void migrate(CompoundTag tag) {
        // Returns at once when "useother" is absent, so calling this on every tick costs little
        // after the first conversion.
        if (!tag.m_128441_("useother")) return;
        for (Attachment attachment : ATTACHMENTS)
            if (attachment.legacy().equals(tag.m_128461_("useother"))) tag.m_128344_("wing", (byte) attachment.number());
        // The old key is removed even when its code matches no legacy entry. In that case no
        // "wing" byte is written and the chest ends up empty.
        tag.m_128473_("useother");
    }

    /**
     * A sneaking player puts the attachment in the main hand into an empty chest.
     */
    public static boolean install(Player player, ItemStack armor) {
        ItemStack hand = player.m_21205_();
        // Returns false with nothing changed when the player is not sneaking, the chest already
        // holds an attachment, or the hand stack is empty.
        if (!player.m_6144_() || attachment(armor) != null || hand.m_41619_()) return false;
        ResourceLocation id = ForgeRegistries.ITEMS.getKey(hand.m_41720_());
        for (Attachment attachment : ATTACHMENTS) {
            // Compares the full registry id string, for example "emt:nano_wings". A hand item that
            // matches no entry falls through to false.
            if (!attachment.item().equals(String.valueOf(id))) continue;
            CompoundTag tag = armor.m_41784_();
            tag.m_128344_("wing", (byte) attachment.number());
            // The charge is cast to int, so any fraction is dropped. For thaumium wings nothing is
            // stored.
            if (!attachment.chargeKey().isEmpty()) tag.m_128405_(attachment.chargeKey(), (int) ElectricItem.manager.getCharge(hand));
            // The hand stack shrinks by one only after the tag is written, so the item leaves the
            // hand in the same call that records it in the chest.
            hand.m_41774_(1);
            return true;
        }
        return false;
    }

    /**
     * A sneaking player with an empty main hand takes the attachment back as a new stack with its
     * stored charge.
     */
    public static boolean detach(Player player, ItemStack armor) {
        // Migrates first so that a chest still in the old layout can be detached.
        migrate(armor.m_41784_());
        Attachment attachment = attachment(armor);
        // Needs an installed attachment, a sneaking player and an empty main hand. The hand must
        // be empty because the new stack is placed there directly.
        if (attachment == null || !player.m_6144_() || !player.m_21205_().m_41619_()) return false;
        ItemStack part = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(attachment.item())));
        CompoundTag tag = armor.m_41783_();
        if (!attachment.chargeKey().isEmpty()) {
            // Loads the stored amount into the new item, with Integer.MAX_VALUE as the limit. The
            // key is then removed so the charge does not exist in two places.
            ElectricItem.manager.charge(part, tag.m_128451_(attachment.chargeKey()), Integer.MAX_VALUE, true, false);
            tag.m_128473_(attachment.chargeKey());
        }
        // Clearing "wing" is what makes attachment() report an empty chest afterwards.
        tag.m_128473_("wing");
        player.m_21008_(InteractionHand.MAIN_HAND, part);
        return true;
    }

    /**
     * One tick of jetpack thrust, 8 EU, or of hovering, 10 EU; false when the chest has no charge
     * left.
     */
    public static boolean useJetpack(Player player, boolean hover, ItemStack armor, boolean jump, boolean sneak, boolean forward) {
        double charge = ElectricItem.manager.getCharge(armor);
        // Gives up before touching motion when the chest is empty, or, on the next check, when
        // QuantumFlightRules.jetpackPower returns no power for this charge, player and level.
        if (charge <= 0) return false;
        float power = QuantumFlightRules.jetpackPower(charge, player.m_20186_(), player.m_9236_().m_5736_());
        if (power <= 0) return false;
        Vec3 motion = player.m_20184_();
        // Only the vertical component is replaced; horizontal motion is kept.
        player.m_20334_(motion.f_82479_, QuantumFlightRules.jetpackVertical(motion.f_82480_, power, hover, jump, sneak), motion.f_82481_);
        // Forward thrust scales with power. For example, power 1.0 passes 0.02 to m_19920_.
        if (forward) player.m_19920_(0.02F * power, new Vec3(0, 0, 1));
        // The cost is charged only after the motion change, and only on ticks that passed both
        // checks above.
        ElectricItem.manager.discharge(armor, hover ? 10 : 8, Integer.MAX_VALUE, true, false, false);
        player.f_19789_ = 0;
        return true;
    }

    /**
     * The embedded wings: holding jump builds force, and the release flaps at once, paid from the
     * chest's charge.
     */
    public static void useWings(Player player, ItemStack armor, WingFlight.Profile profile, boolean jump) {
        CompoundTag nbt = armor.m_41784_();
        nbt.m_128379_("isJumping", jump);
        // Clamped to 0..8 so that an out-of-range byte cannot push the lift past eight steps.
        int fuel = Math.max(0, Math.min(8, nbt.m_128445_("f")));
        if (jump) {
            nbt.m_128379_("isHolding", true);
            // Each held tick adds one step, up to 8. For example, five held ticks store 5.
            nbt.m_128344_("f", (byte) (fuel > 7 ? 8 : fuel + 1));
        } else if (nbt.m_128471_("isHolding")) {
            nbt.m_128379_("isHolding", false);
            // Vertical speed is lift times the stored steps. For example, lift 0.2 with 5 steps
            // gives 1.0.
            double up = profile.lift() * fuel;
            // The cost is up × 10 × energy, and a profile with energy 0 pays nothing. The result
            // of use is ignored, so the flap happens even when the charge falls short.
            if (profile.energy() > 0) ElectricItem.manager.use(armor, up * 10 * profile.energy(), player);
            Vec3 motion = player.m_20184_();
            // Replaces the vertical motion instead of adding to it.
            player.m_20334_(motion.f_82479_, up, motion.f_82481_);
            // Resets the steps so the next flap needs a new hold.
            nbt.m_128344_("f", (byte) 0);
            player.f_19789_ = 0;
        }
    }

    public void tick(ItemStack stack, Level level, Player player, boolean jump, boolean sneak, boolean forward, boolean hover) {
        // Migration must come first because the unequip check and attachment() read only the new
        // layout.
        migrate(stack.m_41784_());
        if (player.m_6060_()) player.m_20095_();
        // Set by the detach packet of QuantumChestNetwork.
        if (stack.m_41783_().m_128471_("unequip")) {
            // The flag is removed before detaching, so a detach that fails, for example because
            // the player is not sneaking, is not tried again on later ticks.
            stack.m_41783_().m_128473_("unequip");
            detach(player, stack);
        }
        Attachment attachment = attachment(stack);
        if (attachment == null) return;
        // In the else branch below, numbers 2, 3 and 4 select the "thaumium", "nano" and "quantum"
        // profiles.
        if (attachment.number() == 1) {
            // useJetpack runs only while jump or hover is held, and flying is also false when it
            // finds no charge or power.
            boolean flying = (jump || hover) && useJetpack(player, hover, stack, jump, sneak, forward);
            // The sound call is made only on a client level within a client distribution, and it
            // receives false on ticks without thrust.
            if (level.f_46443_ && FMLEnvironment.dist == Dist.CLIENT) QuantumChestClient.jetpackSound(player, flying);
        } else useWings(player, stack, WingFlight.PROFILES.get(attachment.number() == 2 ? "thaumium" : attachment.number() == 3 ? "nano" : "quantum"), jump);
    }

    @Override
    public void onArmorTick(ItemStack stack, Level level, Player player) {
        // With no Keys.instance every key reads as up, so install is never tried and the
        // attachment gets no jump, forward or hover input.
        boolean keys = Keys.instance != null, mode = keys && Keys.instance.isModeSwitchKeyDown(player);
        // Sneaking with the mode-switch key puts the attachment in the main hand into an empty chest.
        if (mode && !level.f_46443_ && attachment(stack) == null) install(player, stack);
        // The mode-switch key also serves as the hover input. Sneak comes from m_6144_, not from
        // Keys.
        tick(stack, level, player, keys && Keys.instance.isJumpKeyDown(player), player.m_6144_(), keys && Keys.instance.isForwardKeyDown(player), mode);
    }

    @Override
    public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
        Attachment attachment = attachment(stack);
        // All wing kinds share the quantum_wings texture; only number 1 uses quantum_jetpack.
        return "emt:textures/models/" + (attachment == null ? "quantum_chestplate" : attachment.number() == 1 ? "quantum_jetpack" : "quantum_wings") + ".png";
    }

    @Override
    public void initializeClient(Consumer<IClientItemExtensions> consumer) {
        consumer.accept(new QuantumChestArmorExtensions());
    }
}
