// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.storage.loot.parameters.LootContextParams. Only what the mod calls, done in the plainest working way.
package net.minecraft.world.level.storage.loot.parameters;

import net.minecraft.resources.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.phys.*;

public class LootContextParams {
    public static final LootContextParam<Entity> f_81455_ = p("this_entity"), f_81458_ = p("killer_entity"), f_81459_ = p("direct_killer_entity");
    public static final LootContextParam<Player> f_81456_ = p("last_damage_player");
    public static final LootContextParam<DamageSource> f_81457_ = p("damage_source");
    public static final LootContextParam<Vec3> f_81460_ = p("origin");
    public static final LootContextParam<BlockState> f_81461_ = p("block_state");
    public static final LootContextParam<BlockEntity> f_81462_ = p("block_entity");
    public static final LootContextParam<ItemStack> f_81463_ = p("tool");
    public static final LootContextParam<Float> f_81464_ = p("explosion_radius");

    private static <T> LootContextParam<T> p(String id) { return new LootContextParam<>(new ResourceLocation(id)); }
}
