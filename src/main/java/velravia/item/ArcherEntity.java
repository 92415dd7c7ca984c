/*
 * Makes a ranged guard mob on top of SnowGolem. It gets its attribute map through the mod-bus
 * attribute event and targets any Mob that implements Enemy. When spawned it is handed a fixed
 * main-hand item, whose enchantments then shape each arrow it shoots. On death it drops random
 * counts of two items, plus a rare third one after a recent hit. On the server it also causes an
 * explosion where it fell, and it is then discarded.
 */
package velravia.item;

import velravia.ElectroMagicTools;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.animal.SnowGolem;
import net.minecraft.world.entity.monster.Enemy;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "emt", bus = Mod.EventBusSubscriber.Bus.MOD)
public class ArcherEntity extends SnowGolem {
    public ArcherEntity(EntityType<? extends SnowGolem> type, Level level) {
        super(type, level);
    }

    public static AttributeSupplier.Builder attributes() {
        // Starts from SnowGolem's attribute set and overrides two attributes with 40.0 and 0.3.
        return SnowGolem.m_29934_().m_22268_(Attributes.f_22276_, 40.0D).m_22268_(Attributes.f_22279_, 0.3D);
    }

    // @SubscribeEvent on a static registers it with the mod-bus subscriber too
    @SubscribeEvent
    public static void attributes(EntityAttributeCreationEvent event) {
        // A living entity type needs this entry before it can be created, so the registered
        // ARCHER_ENTITY must be available by the time this event fires.
        event.put(ElectroMagicTools.ARCHER_ENTITY.get(), attributes().m_22265_());
    }

    @Override
    protected void m_8099_() {
        // The superclass's goals stay in place, and the ones below are added beside them.
        super.m_8099_();
        this.f_21345_.m_25352_(1, new FloatGoal(this));
        this.f_21345_.m_25352_(2, new LookAtPlayerGoal(this, Player.class, 6.0F));
        // Only Mob instances that implement Enemy are picked as targets. The 0 and the two flags
        // are passed through to NearestAttackableTargetGoal as given.
        this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<>(this, Mob.class, 0, true, false,
                target -> target instanceof Enemy));
        this.f_21345_.m_25352_(4, new RandomStrollGoal(this, 0.3D));
    }

    @Override
    public SpawnGroupData m_6518_(ServerLevelAccessor world, DifficultyInstance difficulty,
                                  MobSpawnType reason, SpawnGroupData data, CompoundTag tag) {
        SpawnGroupData result = super.m_6518_(world, difficulty, reason, data, tag);
        // Every spawn that goes through this method replaces the main hand with a new stack after
        // super runs, and super's result is returned unchanged.
        m_8061_(EquipmentSlot.MAINHAND, new ItemStack(Items.f_42411_));
        return result;
    }

    // fires an arrow at the target, scaled by difficulty and the held bow's enchantments
    @Override
    public void m_6504_(LivingEntity target, float distanceFactor) {
        Arrow arrow = new Arrow(this.m_9236_(), this);
        double dx = target.m_20185_() - m_20185_();
        double dz = target.m_20189_() - m_20189_();
        double horizontal = Math.sqrt(dx * dx + dz * dz);
        // Aims 0.7 below the target's m_20188_ height, measured from the arrow's starting height.
        double dy = target.m_20188_() - 0.7D - arrow.m_20186_();
        // When the target is almost straight above or below, dividing by the horizontal distance
        // is unsafe, so the arrow is neither moved nor aimed.
        if (horizontal > 1.0E-7D) {
            // Starts the arrow one block from the archer along the unit direction toward the
            // target.
            arrow.m_6034_(m_20185_() + dx / horizontal, arrow.m_20186_(), m_20189_() + dz / horizontal);
            // Adds 20% of the horizontal distance to dy as arc, so a target 10 away gets 2 extra.
            // Speed is 1.6, and inaccuracy is 14 minus four times m_19028_, which gives 2 when it
            // returns 3.
            arrow.m_6686_(dx, dy + horizontal * 0.2D, dz, 1.6F, 14 - m_9236_().m_46791_().m_19028_() * 4);
        }

        int power = EnchantmentHelper.m_44843_(Enchantments.f_44988_, m_21205_());
        int punch = EnchantmentHelper.m_44843_(Enchantments.f_44989_, m_21205_());
        // Worked case: distanceFactor 1, random term 0, m_19028_ of 2 and power 2 give 2 + 0 +
        // 0.22 + 1.5 = 3.72. Power 0 adds nothing.
        arrow.m_36781_(distanceFactor * 2.0F + m_217043_().m_188583_() * 0.25D
                + m_9236_().m_46791_().m_19028_() * 0.11D + (power > 0 ? power * 0.5D + 0.5D : 0.0D));
        // punch is applied only when the held item carries it.
        if (punch > 0) arrow.m_36735_(punch);
        // A third enchantment on the held item passes 100 to m_20254_ on the arrow.
        if (EnchantmentHelper.m_44843_(Enchantments.f_44990_, m_21205_()) > 0) arrow.m_20254_(100);

        // For a random float r the pitch is 1 / (0.4r + 0.8), which is 1.25 at r = 0 and falls
        // toward 1/1.2 as r nears 1.
        m_5496_(SoundEvents.f_11687_, 1.0F, 1.0F / (m_217043_().m_188501_() * 0.4F + 0.8F));
        m_9236_().m_7967_(arrow);
    }

    @Override
    protected void m_7472_(DamageSource source, int looting, boolean recentlyHit) {
        // m_188503_(3 + looting) gives 0 to 2 + looting, so with looting 1 each loop drops up to 3
        // items.
        int arrows = this.f_19796_.m_188503_(3 + looting);
        int bones = this.f_19796_.m_188503_(3 + looting);
        for (int i = 0; i < arrows; i++) m_19998_(Items.f_42412_);
        for (int i = 0; i < bones; i++) m_19998_(Items.f_42500_);
        // Needs a recent hit and a roll from 0 to 199 below 5 + looting. That is a 5/200 chance
        // with no looting and 8/200 with looting 3.
        if (recentlyHit && this.f_19796_.m_188503_(200) - looting < 5) m_19998_(Items.f_42452_);
    }

    @Override
    public void m_6667_(DamageSource source) {
        super.m_6667_(source);
        // Only the server explodes, with strength 1.0 and BLOCK interaction, at the mob's final
        // position.
        if (!m_9236_().f_46443_)
            m_9236_().m_255391_(this, m_20185_(), m_20186_(), m_20189_(), 1.0F, false, Level.ExplosionInteraction.BLOCK);
        m_146870_();
    }
}
