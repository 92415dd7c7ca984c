/*
 * Boots whose capacity, transfer, tier, speed and jump bonus, and texture all follow the kind
 * string given at construction. On the server, each armour tick passes the boost key state to
 * updateToggle. updateToggle keeps both the boost flag and the key's last state in the stack's
 * tag, and boost() then gates a forward push that costs 1 EU per tick. Two event handlers act on
 * any living entity whose feet slot holds these boots: jump adds jump() to vertical motion, and
 * fall spends 100 EU to cancel falls longer than 3 blocks.
 */
package velravia.item;

import velravia.energy.EmtEnergyConfig;

import ic2.api.item.ElectricItem;
import ic2.api.util.Keys;
import ic2.core.item.armor.ItemArmorElectric;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingFallEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * IC2 electric boots by kind (electric, nano, quantum): a boost switched by the boost key, a speed
 * and jump bonus, and falls that would hurt absorbed for 100 EU.
 */
@Mod.EventBusSubscriber(modid = "emt")
public class ElectricTravellerBoots extends ItemArmorElectric {
    /**
     * Fixed at construction. Every per-kind choice compares against it, and it is also spliced
     * into the texture path, so its spelling must match a texture file.
     */
    protected final String kind;

    /**
     * Only the exact strings are matched. Any other kind gets the quantum capacity, transfer 1000
     * and tier 2, while speed() and jump() treat it as electric.
     */
    public ElectricTravellerBoots(String kind) {
        // Capacity and transfer by kind: electric 10000/100, nano 100000/1000, quantum 1000000/1000.
        super(ElectricGoggles.MATERIAL, EquipmentSlot.FEET, new Properties().m_41487_(1), kind.equals("electric") ? 10000.0 : kind.equals("nano") ? 100000.0 : 1000000.0, kind.equals("electric") ? 100.0 : 1000.0, kind.equals("quantum") ? 3 : 2);
        this.kind = kind;
    }

    /**
     * Speed bonus: the configured one for nano and quantum, half the nano one for electric.
     */
    public float speed() { return (float) (kind.equals("quantum") ? EmtEnergyConfig.QUANTUM_SPEED.get() : kind.equals("nano") ? EmtEnergyConfig.NANO_SPEED.get() : EmtEnergyConfig.NANO_SPEED.get() / 2); }

    /**
     * Jump bonus: the configured one for nano and quantum, half the nano one for electric.
     */
    public float jump() { return (float) (kind.equals("quantum") ? EmtEnergyConfig.QUANTUM_JUMP.get() : kind.equals("nano") ? EmtEnergyConfig.NANO_JUMP.get() : EmtEnergyConfig.NANO_JUMP.get() / 2); }

    /**
     * Checks m_41782_ first, so the "boost" flag is read only on a stack that passes it. This is
     * the same flag updateToggle writes.
     */
    public static boolean boost(ItemStack stack) { return stack.m_41782_() && stack.m_41783_().m_128471_("boost"); }

    /**
     * Flips the boost on each press; a key still held from the last call is the same press.
     */
    public void updateToggle(ItemStack stack, boolean keyDown) {
        CompoundTag nbt = stack.m_41784_();
        // Edge detection: hold the key for three ticks and the first call sees boostKey false and
        // flips boost, while the next two see it true and leave boost alone. Releasing the key
        // writes false, so the next press flips boost again.
        if (keyDown && !nbt.m_128471_("boostKey")) nbt.m_128379_("boost", !nbt.m_128471_("boost"));
        // Written on every call, pressed or not, so the next call compares against this tick's
        // state.
        nbt.m_128379_("boostKey", keyDown);
    }

    @Override
    public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
        return "emt:textures/models/" + kind + "_traveller_boots.png";
    }

    @Override
    public void onArmorTick(ItemStack stack, Level level, Player player) {
        // The toggle runs only when level.f_46443_ is false. With no Keys.instance the key counts
        // as up, which still clears boostKey. In the push below, the EU use is the last test, so
        // charge is drawn only when boost is on and the other conditions already hold.
        if (!level.f_46443_) updateToggle(stack, Keys.instance != null && Keys.instance.isBoostKeyDown(player));
        // Boosted walking on the ground pushes the player forward, 1 EU a tick. Like the wings'
        // velocity change it runs on both sides, since the client moves its own player.
        if (boost(stack) && player.m_20096_() && player.f_20902_ > 0 && ElectricItem.manager.use(stack, 1.0, player))
            player.m_19920_(speed(), new Vec3(0, 0, 1));
    }

    /**
     * The boots worn by the entity, or null.
     */
    public static ElectricTravellerBoots worn(LivingEntity entity) {
        // Only the feet slot is checked. The pattern binding hands back the item itself, which
        // carries the kind, and null lets both handlers skip entities without these boots.
        return entity.m_6844_(EquipmentSlot.FEET).m_41720_() instanceof ElectricTravellerBoots boots ? boots : null;
    }

    @SubscribeEvent
    public static void jump(LivingEvent.LivingJumpEvent event) {
        LivingEntity entity = event.getEntity();
        ElectricTravellerBoots boots = worn(entity);
        // Adds to the current vertical motion instead of replacing it, so the bonus stacks on the
        // normal jump. It applies to any living entity, costs no EU and ignores boost.
        if (boots != null) entity.m_20256_(entity.m_20184_().m_82520_(0, boots.jump(), 0));
    }

    @SubscribeEvent
    public static void fall(LivingFallEvent event) {
        LivingEntity entity = event.getEntity();
        // The game spares the first 3 blocks; 100 EU absorbs the whole of a fall that would hurt.
        if (worn(entity) == null || event.getDistance() <= 3.0F) return;
        // If the use fails for lack of charge the event goes on as usual. With enough charge the
        // event is cancelled whatever the distance beyond 3.
        if (ElectricItem.manager.use(entity.m_6844_(EquipmentSlot.FEET), 100.0, entity)) event.setCanceled(true);
    }
}
