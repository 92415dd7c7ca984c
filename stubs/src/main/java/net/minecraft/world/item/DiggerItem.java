// Stand-in for Minecraft 1.20.1: net.minecraft.world.item.DiggerItem. Only what the mod calls, done in the plainest working way.
package net.minecraft.world.item;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.tags.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;

public class DiggerItem extends TieredItem {
    static final UUID DAMAGE_UUID = UUID.fromString("CB3F55D3-645C-4F38-A497-9C13A33DB5CF"), SPEED_UUID = UUID.fromString("FA233E1C-4180-4865-B01B-BCCE9785ACA3");
    private final TagKey<Block> blocks;
    protected final float f_40980_;
    private final float attackDamage, attackSpeed;

    public DiggerItem(float attackDamage, float attackSpeed, Tier tier, TagKey<Block> blocks, Item.Properties properties) {
        super(tier, properties);
        this.blocks = blocks;
        f_40980_ = tier.m_6624_();
        this.attackDamage = attackDamage + tier.m_6631_();
        this.attackSpeed = attackSpeed;
    }

    @Override public float m_8102_(ItemStack stack, BlockState state) { return state.m_204336_(blocks) ? f_40980_ : 1.0F; }
    @Override public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker) { stack.m_41622_(2, attacker, e -> e.m_21166_(EquipmentSlot.MAINHAND)); return true; }
    @Override public boolean m_6813_(ItemStack stack, Level level, BlockState state, BlockPos pos, LivingEntity user) {
        if (!level.f_46443_ && state.m_60800_(level, pos) != 0.0F) stack.m_41622_(1, user, e -> e.m_21166_(EquipmentSlot.MAINHAND));
        return true;
    }
    @Override public Map<Attribute, Collection<AttributeModifier>> m_7167_(EquipmentSlot slot) { return modifiers(slot, attackDamage, attackSpeed); }

    // Tier levels gate the needs_*_tool tags, as vanilla's tier sorting does.
    @Override public boolean isCorrectToolForDrops(ItemStack stack, BlockState state) {
        // Tiers are compared only by level number here, while Forge's tier sorting can order
        // modded tiers apart from their level.
        int level = m_43314_().m_6604_();
        if (level < 3 && state.m_204336_(BlockTags.f_144284_) || level < 2 && state.m_204336_(BlockTags.f_144285_) || level < 1 && state.m_204336_(BlockTags.f_144286_)) return false;
        return state.m_204336_(blocks);
    }

    static Map<Attribute, Collection<AttributeModifier>> modifiers(EquipmentSlot slot, double damage, double speed) {
        Modifiers m = new Modifiers();
        if (slot != EquipmentSlot.MAINHAND) return m;
        m.put(Attributes.f_22281_, new AttributeModifier(DAMAGE_UUID, "Tool modifier", damage, AttributeModifier.Operation.ADDITION));
        return m.put(Attributes.f_22283_, new AttributeModifier(SPEED_UUID, "Tool modifier", speed, AttributeModifier.Operation.ADDITION));
    }
}
