/*
 * Adds a bow-style held item that calls lightning down on the block the player is looking at, once
 * the use button has been held for at least 40 ticks. On release, the server traces up to 5000
 * blocks along the player's view. If a block is hit and the player may interact there, it spawns a
 * lightning bolt and removes one summoner from the main inventory, unless the player can build
 * instantly. Charged creepers also drop one summoner when they die.
 */
package velravia.item;

import velravia.ElectroMagicTools;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.ForgeEventFactory;
import net.minecraftforge.event.entity.living.LivingDropsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "emt")
public class LightningSummoner extends LegacyMaterialItem {
    @Override
    public int m_8105_(ItemStack stack) {
        // Keeps the use running for as long as the button is held; the held time is derived from
        // this value on release.
        return 72000;
    }

    @Override
    public UseAnim m_6164_(ItemStack stack) {
        return UseAnim.BOW;
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player,
                                                      InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        // Forge arrow-nock listeners may take over the action; their result is returned without
        // starting use.
        InteractionResultHolder<ItemStack> hook = ForgeEventFactory.onArrowNock(
                stack, level, player, hand, true);
        if (hook != null) return hook;
        player.m_6672_(hand);
        return InteractionResultHolder.m_19096_(stack);
    }

    @Override
    public void m_5929_(Level level, LivingEntity entity, ItemStack stack, int remaining) {
        if (!(entity instanceof Player player)) return;
        // Ticks held equal 72000 minus remaining. For example, remaining 71950 means 50 ticks
        // held, which fires; remaining 71970 means 30 ticks, so nothing happens.
        if (m_8105_(stack) - remaining >= 40) {
            player.m_6674_(player.m_7655_());
            // Only the server traces and spawns the bolt; both sides still swing the arm.
            if (!level.f_46443_) {
                BlockHitResult hit = trace(player);
                if (hit.m_6662_() == HitResult.Type.BLOCK && level.m_7966_(player, hit.m_82425_())) {
                    LightningBolt lightning = EntityType.f_20465_.m_20615_(level);
                    if (lightning != null) {
                        BlockPos pos = hit.m_82425_();
                        // The bolt is placed at the block's integer corner coordinates, not at the
                        // exact hit point.
                        lightning.m_6027_(pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
                        level.m_7967_(lightning);
                        if (!player.m_150110_().f_35937_) {
                            // The first matching stack in the main inventory loses one item, which
                            // need not be the stack in hand.
                            for (ItemStack inventory : player.m_150109_().f_35974_) {
                                if (inventory.m_150930_(this)) {
                                    inventory.m_41774_(1);
                                    break;
                                }
                            }
                        }
                    }
                }
            }
            player.m_5810_();
        }
    }

    // 沿视线追踪最远 5000 格，最多检查 200 个方块，取方块与流体中较近的命中。
    public static BlockHitResult trace(Player player) {
        Level level = player.m_9236_();
        // The end point is the eye position plus the look vector scaled by 5000.
        Vec3 from = player.m_146892_(), to = from.m_82549_(player.m_20252_(1).m_82490_(5000));
        ClipContext context = new ClipContext(from, to, ClipContext.Block.COLLIDER, ClipContext.Fluid.ANY, player);
        // A one-element array serves as a counter that can be changed inside the lambda.
        final int[] visits = {0};
        return BlockGetter.m_151361_(from, to, context, (ctx, pos) -> {
            // The post-increment lets positions counted 0 through 200 through, 201 in all. After
            // that, or at an unloaded position, a miss is returned, which stops the traversal.
            if (visits[0]++ > 200 || !level.m_46805_(pos)) return miss(ctx);
            BlockState state = level.m_8055_(pos);
            BlockHitResult block = level.m_45558_(from, to, pos, ctx.m_45694_(state, level, pos), state);
            BlockHitResult fluid = ctx.m_45698_(level.m_6425_(pos), level, pos).m_83220_(from, to, pos);
            // Squared distances are compared, which keeps the same order as real distances. A tie
            // goes to the block. If both results are null, null is returned and the traversal
            // moves on to the next position.
            double blockDist = block == null ? Double.MAX_VALUE : from.m_82557_(block.m_82450_());
            double fluidDist = fluid == null ? Double.MAX_VALUE : from.m_82557_(fluid.m_82450_());
            return blockDist <= fluidDist ? block : fluid;
        }, LightningSummoner::miss);
    }

    public static BlockHitResult miss(ClipContext ctx) {
        // Builds a MISS result at the clip end point, with the face taken as the nearest direction
        // of the end-to-start vector, so callers see a type other than BLOCK.
        Vec3 direction = ctx.m_45702_().m_82546_(ctx.m_45693_());
        return BlockHitResult.m_82426_(ctx.m_45693_(),
                Direction.m_122366_(direction.f_82479_, direction.f_82480_, direction.f_82481_),
                BlockPos.m_274446_(ctx.m_45693_()));
    }

    @SubscribeEvent
    public static void chargedCreeperDrop(LivingDropsEvent event) {
        // The drop is added only on the server, and only for powered creepers, one block above the
        // body.
        if (event.getEntity() instanceof Creeper creeper && creeper.m_7090_()
                && !creeper.m_9236_().f_46443_) {
            event.getDrops().add(new ItemEntity(creeper.m_9236_(),
                    creeper.m_20185_(), creeper.m_20186_() + 1, creeper.m_20189_(),
                    new ItemStack(ElectroMagicTools.CONTENT.get("lightning_summoner").get())));
        }
    }
}
