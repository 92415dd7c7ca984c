// Stand-in for Minecraft 1.20.1: net.minecraft.world.item.SwordItem. Only what the mod calls, done in the plainest working way.
package net.minecraft.world.item;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;
import net.minecraftforge.common.*;

public class SwordItem extends TieredItem {
    private final float attackDamage, attackSpeed;

    public SwordItem(Tier tier, int attackDamage, float attackSpeed, Item.Properties properties) {
        super(tier, properties);
        this.attackDamage = attackDamage + tier.m_6631_();
        this.attackSpeed = attackSpeed;
    }

    /**
     * Only the one named block gives 15; every other block gives 1.0 here, while the game gives
     * 1.5 for blocks in its sword-efficient tag.
     */
    @Override public float m_8102_(ItemStack stack, BlockState state) { return state.m_60713_(Blocks.f_50033_) ? 15.0F : 1.0F; }
    @Override public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker) { stack.m_41622_(1, attacker, e -> e.m_21166_(EquipmentSlot.MAINHAND)); return true; }
    @Override public boolean m_6813_(ItemStack stack, Level level, BlockState state, BlockPos pos, LivingEntity user) {
        if (state.m_60800_(level, pos) != 0.0F) stack.m_41622_(2, user, e -> e.m_21166_(EquipmentSlot.MAINHAND));
        return true;
    }
    @Override public boolean m_6777_(BlockState state, Level level, BlockPos pos, Player player) { return !player.m_7500_(); }
    @Override public boolean m_8096_(BlockState state) { return state.m_60713_(Blocks.f_50033_); }
    @Override public Map<Attribute, Collection<AttributeModifier>> m_7167_(EquipmentSlot slot) { return DiggerItem.modifiers(slot, attackDamage, attackSpeed); }
    @Override public boolean canPerformAction(ItemStack stack, ToolAction action) { return ToolActions.DEFAULT_SWORD_ACTIONS.contains(action); }
}
