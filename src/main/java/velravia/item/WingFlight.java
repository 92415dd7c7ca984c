/*
 * Wing flight physics and related events. tick stores jump state and a charge count in the stack's
 * NBT: holding jump builds charge up to 8, and letting go turns it into an upward launch. Later
 * steps in tick then change vertical speed for gliding, water, rain and sneaking. Event handlers
 * scale fall damage and reduce fall distance while rising, for players wearing wing equipment, and
 * add tainted feather drops.
 */
package velravia.item;

import velravia.ElectroMagicTools;
import velravia.energy.EmtEnergyConfig;

import ic2.api.item.ElectricItem;
import ic2.api.util.Keys;

import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingDropsEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber(modid = "emt")
public class WingFlight
{

    /**
     * lift is upward speed per unit of charge, horizontal divides slow horizontal speed at launch,
     * glide scales falling speed, energy scales the charge drawn on launch and fall scales fall
     * damage.
     */
    public record Profile(String id, float lift, float horizontal, float glide, int energy, float fall, int discount)
    {
    }

    public static final Map<String, Profile> PROFILES = Map.of(
            "feather", new Profile("feather", 0.11f, 0.9f, 0.9f, 0, 0.75f, 0),
            "thaumium", new Profile("thaumium", 0.15f, 0.7f, 0.5f, 0, 0.5f, 4),
            "nano", new Profile("nano", 0.25f, 0.6f, 0.3f, 5, 0.2f, 5),
            "quantum", new Profile("quantum", 0.33f, 0.5f, 0.2f, 7, 0, 6)
    );

    public static void tick(Player player, ItemStack stack, Profile profile)
    {
        // Treats the jump key as released when no key handler is present.
        tick(player, stack, profile, Keys.instance != null && Keys.instance.isJumpKeyDown(player));
    }

    public static void tick(Player player, ItemStack stack, Profile profile, boolean jump)
    {
        CompoundTag nbt = stack.m_41784_();
        // The previous tick's jump state is read before the current one is written, so charge and
        // launch run one tick behind the key.
        boolean prevJump = nbt.m_128471_("isJumping");
        boolean holding = nbt.m_128471_("isHolding");
        nbt.m_128379_("isJumping", jump);
        // charge builds up while jump is held and is released as lift once it is let go
        int fuel = Math.max(0, Math.min(8, nbt.m_128445_("f")));
        Vec3 velocity = player.m_20184_();
        if (prevJump)
        {
            nbt.m_128379_("isHolding", true);
            // Charge rises by one per held tick and stops at 8.
            nbt.m_128344_("f", (byte) (fuel > 7 ? 8 : fuel + 1));
        }
        else if (holding)
        {
            nbt.m_128379_("isHolding", false);
            // At full charge the nano profile gives 0.25 * 8 = 2.0 upward speed and draws 2.0 * 10
            // * 5 = 100 energy.
            double up = profile.lift() * fuel;
            if (profile.energy() > 0)
                ElectricItem.manager.use(stack, up * 10 * profile.energy(), player);
            double x = velocity.f_82479_, z = velocity.f_82481_;
            // Only when both horizontal parts are within 0.5 are they divided by horizontal; the
            // quantum value 0.5 doubles them.
            if (x < 0.5 && x > -0.5 && z < 0.5 && z > -0.5)
            {
                x /= profile.horizontal();
                z /= profile.horizontal();
            }
            velocity = new Vec3(x, up, z);
            nbt.m_128344_("f", (byte) 0);
            // Sound and particles are only produced on the client.
            if (player.m_9236_().f_46443_)
            {
                player.m_9236_().m_7785_(player.m_20185_(), player.m_20186_(), player.m_20189_(), SoundEvents.f_11923_, SoundSource.PLAYERS, 1, 1, false);
                for (int i = 0; i < 4; i++)
                    player.m_9236_().m_7106_(ParticleTypes.f_123796_, player.m_20185_() - 1 + (double) player.m_217043_().m_188503_(100) / 50, player.m_20186_() - 1, player.m_20189_() - 1 + (double) player.m_217043_().m_188503_(100) / 50, 0, -0.5, 0);
            }
        }
        // Falling speed is scaled while jump was held in the air; quantum keeps 20 percent of it.
        if (prevJump && !player.m_20096_() && velocity.f_82480_ < 0)
            velocity = velocity.m_82542_(1, profile.glide(), 1);
        if (player.m_20069_() && !player.m_150110_().f_35937_)
            velocity = velocity.m_82520_(0, -0.03, 0);
        Level level = player.m_9236_();
        BlockPos pos = player.m_20183_();
        // Rain adds 0.03 downward only when the config allows it, the player lacks the f_35937_
        // ability flag, and the level and biome checks at the player's position pass.
        if (EmtEnergyConfig.RAIN_IMPACT.get() && !player.m_150110_().f_35937_ && level.m_46471_() && level.m_45527_(pos) && level.m_204166_(pos).m_203334_().m_264473_())
            velocity = velocity.m_82520_(0, -0.03, 0);
        // When m_6144_ holds in the air while falling, vertical speed is cut to 60 percent.
        if (player.m_6144_() && !player.m_20096_() && velocity.f_82480_ < 0)
            velocity = velocity.m_82542_(1, 0.6, 1);
        player.m_20256_(velocity);
    }

    @SubscribeEvent
    public static void fallProtection(LivingHurtEvent event)
    {
        // Only damage of the f_268671_ type is scaled, and only when the chest item is wing
        // equipment: feather turns 8 into 6, quantum into 0.
        if (event.getEntity() instanceof Player player && event.getSource().m_276093_(DamageTypes.f_268671_))
        {
            ItemStack chest = player.m_6844_(EquipmentSlot.CHEST);
            if (chest.m_41720_() instanceof WingEquipment wings)
            {
                float fall = wings.wingProfile().fall();
                event.setAmount(event.getAmount() * fall);
            }
        }
    }

    @SubscribeEvent
    public static void risingFallDistance(TickEvent.PlayerTickEvent event)
    {
        // At tick end, while the wearer moves upward, the upward speed is subtracted from the
        // positive fall distance, which may end below zero.
        if (event.phase == TickEvent.Phase.END)
            if (event.player.m_6844_(EquipmentSlot.CHEST).m_41720_() instanceof WingEquipment && event.player.m_20184_().f_82480_ > 0)
                if (event.player.f_19789_ > 0)
                    event.player.f_19789_ -= event.player.m_20184_().f_82480_;
    }

    @SubscribeEvent
    public static void taintedFeathers(LivingDropsEvent event)
    {
        ResourceLocation id = ForgeRegistries.ENTITY_TYPES.getKey(event.getEntity().m_6095_());
        if (id != null && id.toString().equals("thaumcraft:tainted_chicken"))
        {
            // Rolls 0 to 2 feathers; on 0 nothing is added, otherwise one stack spawns a block
            // above the entity.
            int amount = event.getEntity().m_217043_().m_188503_(3);
            if (amount > 0)
                event.getDrops().add(new ItemEntity(event.getEntity().m_9236_(), event.getEntity().m_20185_(), event.getEntity().m_20186_() + 1, event.getEntity().m_20189_(),
                        new ItemStack(ElectroMagicTools.CONTENT.get("tainted_feather").get(), amount)));
        }
    }

}
