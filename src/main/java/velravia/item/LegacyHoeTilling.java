/*
 * Tills a target block for a hoe use. Forge's tool-use event is asked for a converted state first.
 * Otherwise the code falls back to a fixed set of source blocks that all become one fixed block.
 */
package velravia.item;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.ToolActions;
import net.minecraftforge.event.ForgeEventFactory;

public class LegacyHoeTilling {
  public static boolean till(UseOnContext pContext, BlockPos target, boolean tillMycelium) {
    Player player = pContext.m_43723_();
    Level world = pContext.m_43725_();
    // If any check on the player or the target position fails, the method returns false and
    // nothing changes.
    if (player == null || world.m_151570_(target) || !world.m_46805_(target) || !world.m_7966_(player, target) || !player.m_36204_(target, pContext.m_43719_(), pContext.m_43722_())) {
      return false;
    }
    // A new context aimed at target is built so the event sees that block rather than the block
    // originally clicked.
    var context = new UseOnContext(player, pContext.m_43724_(), new BlockHitResult(Vec3.m_82512_(target), pContext.m_43719_(), target, false));
    BlockState old = world.m_8055_(target);
    BlockState converted = ForgeEventFactory.onToolUse(old, context, ToolActions.HOE_TILL, false);
    // A null from the event is treated as refusal.
    if (converted == null) return false;
    if (converted != old) {
      // Writes use flag 3 and happen only where f_46443_ is false. True is still returned on both
      // sides, so both agree the use succeeded.
      if (!world.f_46443_) world.m_7731_(target, converted, 3);
      return true;
    }
    if (pContext.m_43719_() != Direction.DOWN && world.m_46859_(target.m_7494_())) {
      // The fifth block only counts when tillMycelium is set.
      if (old.m_60713_(Blocks.f_50493_) || old.m_60713_(Blocks.f_50440_) || old.m_60713_(Blocks.f_50546_) || old.m_60713_(Blocks.f_50599_) || (tillMycelium && old.m_60713_(Blocks.f_50195_))) {
        if (!world.f_46443_) {
          world.m_5594_(null, target, SoundEvents.f_11996_, SoundSource.BLOCKS, 1.0F, 0.8F);
          world.m_7731_(target, Blocks.f_50093_.m_49966_(), 3);
        }
        return true;
      }
    }
    return false;
  }
}
