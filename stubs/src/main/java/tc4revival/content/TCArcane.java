// Stand-in for the Thaumcraft 4 revival: tc4revival.content.TCArcane. A small working replacement written from its callers here.
package tc4revival.content;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.registries.ForgeRegistries;

/** Thaumcraft blocks, block entity types and menus, registered under thaumcraft:&lt;id&gt;. */
public final class TCArcane {
    public static final Supplier<Block> AMBER_ORE = block("amber_ore", new Block(BlockBehaviour.Properties.m_284310_().m_60978_(1.5F)));
    public static final Supplier<Block> CINNABAR_ORE = block("cinnabar_ore", new Block(BlockBehaviour.Properties.m_284310_().m_60978_(1.5F)));
    public static final Supplier<Block> NITOR = block("nitor", new Block(BlockBehaviour.Properties.m_284310_().m_60978_(0.1F).m_60910_().m_60955_().m_60953_(s -> 15)));
    public static final Supplier<Block> SILVERWOOD_LOG = block("silverwood_log", new Block(BlockBehaviour.Properties.m_284310_().m_60978_(2.5F)));
    public static final Supplier<Block> SILVERWOOD_LEAVES = block("silverwood_leaves", new Block(BlockBehaviour.Properties.m_284310_().m_60978_(0.2F).m_60955_()));
    public static final Supplier<MagicalSaplingBlock> SILVERWOOD_SAPLING = block("silverwood_sapling", new MagicalSaplingBlock());
    public static final Supplier<Block> ESSENTIA_JAR = block("essentia_jar", new BaseEntityBlock(BlockBehaviour.Properties.m_284310_().m_60978_(0.3F).m_60955_()) {
        @Override public BlockEntity m_142194_(BlockPos pos, BlockState state) { return new EssentiaJarBlockEntity(pos, state); }
    });
    public static final Supplier<Block> ARCANE_BORE = block("arcane_bore", new BaseEntityBlock(BlockBehaviour.Properties.m_284310_().m_60978_(2.5F).m_60955_()) {
        @Override public BlockEntity m_142194_(BlockPos pos, BlockState state) { return new ArcaneBoreBlockEntity(pos, state); }
    });
    public static final Supplier<AuraNodeBlock> AURA_NODE = block("aura_node", new AuraNodeBlock());

    public static final Supplier<BlockEntityType<EssentiaJarBlockEntity>> ESSENTIA_JAR_BE = TCRegistry.add(ForgeRegistries.BLOCK_ENTITY_TYPES, "essentia_jar",
            BlockEntityType.Builder.m_155273_(EssentiaJarBlockEntity::new, ESSENTIA_JAR.get()).m_58966_(null));
    public static final Supplier<BlockEntityType<ArcaneBoreBlockEntity>> ARCANE_BORE_BE = TCRegistry.add(ForgeRegistries.BLOCK_ENTITY_TYPES, "arcane_bore",
            BlockEntityType.Builder.m_155273_(ArcaneBoreBlockEntity::new, ARCANE_BORE.get()).m_58966_(null));
    public static final Supplier<BlockEntityType<AuraNodeBlockEntity>> AURA_NODE_BE = TCRegistry.add(ForgeRegistries.BLOCK_ENTITY_TYPES, "aura_node",
            BlockEntityType.Builder.m_155273_((BlockPos pos, BlockState state) -> new AuraNodeBlockEntity(TCArcane.AURA_NODE_BE.get(), pos, state), AURA_NODE.get()).m_58966_(null));
    public static final Supplier<MenuType<ArcaneBoreMenu>> ARCANE_BORE_MENU = TCRegistry.add(ForgeRegistries.MENU_TYPES, "arcane_bore",
            IForgeMenuType.create((id, inv, buf) -> new ArcaneBoreMenu(id, inv, (ArcaneBoreBlockEntity) inv.f_35978_.m_9236_().m_7702_(buf.m_130135_()))));

    private static <T extends Block> Supplier<T> block(String id, T block) { return TCRegistry.add(ForgeRegistries.BLOCKS, id, block); }
}
