// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.block.Blocks. Only what the mod calls, done in the plainest working way.
package net.minecraft.world.level.block;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;
import net.minecraftforge.registries.ForgeRegistries;

/** Vanilla blocks the mod uses, with their vanilla ids and hardness/blast resistance. */
public class Blocks {
    public static final Block f_50016_ = register("air", new Block(Properties.m_284310_().m_60910_().m_222994_().m_60996_().m_280170_()));
    public static final Block f_50069_ = register("stone", new Block(Properties.m_284310_().m_60999_().m_60913_(1.5F, 6.0F)));
    public static final Block f_50440_ = register("grass_block", new Block(Properties.m_284310_().m_60977_().m_60978_(0.6F).m_60918_(SoundType.f_56740_)));
    public static final Block f_50493_ = register("dirt", new Block(Properties.m_284310_().m_60978_(0.5F).m_60918_(SoundType.f_56739_)));
    public static final Block f_50546_ = register("coarse_dirt", new Block(Properties.m_284310_().m_60978_(0.5F).m_60918_(SoundType.f_56739_)));
    public static final Block f_50599_ = register("podzol", new Block(Properties.m_284310_().m_60978_(0.5F).m_60918_(SoundType.f_56739_)));
    public static final Block f_50195_ = register("mycelium", new Block(Properties.m_284310_().m_60977_().m_60978_(0.6F).m_60918_(SoundType.f_56740_)));
    /**
     * This is a plain Block here, so it has a full cube shape rather than vanilla's lower path
     * shape.
     */
    public static final Block f_152481_ = register("dirt_path", new Block(Properties.m_284310_().m_60978_(0.65F).m_60918_(SoundType.f_56740_)));
    public static final Block f_50093_ = register("farmland", new FarmBlock(Properties.m_284310_().m_60977_().m_60978_(0.6F).m_60918_(SoundType.f_56739_)));
    public static final Block f_50092_ = register("wheat", new CropBlock(Properties.m_284310_().m_60910_().m_60977_().m_60966_().m_60918_(SoundType.f_56758_)));
    /**
     * This is a plain Block here, with no axis property, unlike vanilla's rotated-pillar log.
     */
    public static final Block f_49999_ = register("oak_log", new Block(Properties.m_284310_().m_60978_(2.0F).m_60918_(SoundType.f_56736_)));
    public static final Block f_50033_ = register("cobweb", new Block(Properties.m_284310_().m_60910_().m_60999_().m_60978_(4.0F)));
    public static final Block f_50058_ = register("glass", new Block(Properties.m_284310_().m_60978_(0.3F).m_60918_(SoundType.f_56744_).m_60955_()));
    public static final Block f_50141_ = register("glowstone", new Block(Properties.m_284310_().m_60978_(0.3F).m_60918_(SoundType.f_56744_).m_60953_(s -> 15)));
    public static final Block f_50081_ = register("torch", new TorchBlock(Properties.m_284310_().m_60910_().m_60966_().m_60953_(s -> 14)));
    /**
     * Gives off no light here, while vanilla's lit campfire emits level 15 and is set not to
     * occlude.
     */
    public static final Block f_50683_ = register("campfire", new CampfireBlock(Properties.m_284310_().m_60978_(2.0F).m_60918_(SoundType.f_56736_)));
    public static final Block f_50752_ = register("bedrock", new Block(Properties.m_284310_().m_60913_(-1.0F, 3600000.0F).m_222994_()));

    private static Block register(String id, Block block) { ForgeRegistries.BLOCKS.register(new ResourceLocation("minecraft", id), block); return block; }
}
