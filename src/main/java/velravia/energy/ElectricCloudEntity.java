/*
 * Block entity with no state of its own, bound to the CLOUD_BE type so that ElectricCloudBlock's
 * ticker has a target at each cloud position.
 */
package velravia.energy;

import velravia.ElectroMagicTools;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class ElectricCloudEntity extends BlockEntity {
    public ElectricCloudEntity(BlockPos pos, BlockState state) {
        super(ElectroMagicTools.CLOUD_BE.get(), pos, state);
    }
}
