/*
 * Aura node block entity registered under PORTABLE_NODE_BE whose nodeType and nodeModifier always
 * return AuraNodeType.UNSTABLE and AuraNodeModifier.FADING.
 */
package velravia.energy;

import velravia.ElectroMagicTools;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

import tc4revival.content.AuraNodeBlockEntity;
import tc4revival.content.AuraNodeModifier;
import tc4revival.content.AuraNodeType;

public class PortableNodeEntity extends AuraNodeBlockEntity {
    public PortableNodeEntity(BlockPos pos, BlockState state) {
        super(ElectroMagicTools.PORTABLE_NODE_BE.get(), pos, state);
    }

    @Override
    public AuraNodeType nodeType() {
        return AuraNodeType.UNSTABLE;
    }

    @Override
    public AuraNodeModifier nodeModifier() {
        return AuraNodeModifier.FADING;
    }
}
