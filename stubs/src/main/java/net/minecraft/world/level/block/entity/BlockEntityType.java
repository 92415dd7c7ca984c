// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.block.entity.BlockEntityType. Only what the mod calls, done in the plainest working way.
package net.minecraft.world.level.block.entity;

public class BlockEntityType<T extends BlockEntity> {
    public static final class Builder<T extends BlockEntity> {
    }
    public interface BlockEntitySupplier<T extends BlockEntity> {
    }
}
