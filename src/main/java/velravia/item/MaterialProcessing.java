/*
 * Removes IC2 macerator recipes whose input accepts Thaumcraft amber ore or cinnabar ore, keeping
 * every recipe in the "emt" namespace. A config flag, on by default, switches this off. It runs
 * once before the server starts and again after each datapack reload. The recipe manager is
 * rewritten only when something was actually removed.
 */
package velravia.item;

import ic2.api.recipe.IRecipeInput;
import ic2.core.recipe.v2.RecipeHolder;
import ic2.core.ref.Ic2RecipeTypes;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.event.OnDatapackSyncEvent;
import net.minecraftforge.event.server.ServerAboutToStartEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber(modid = "emt")
public class MaterialProcessing {
    public static final ForgeConfigSpec SPEC;
    public static final ForgeConfigSpec.BooleanValue CLEAR_ORE_CONFLICTS;

    static {
        ForgeConfigSpec.Builder builder = new ForgeConfigSpec.Builder();
        CLEAR_ORE_CONFLICTS = builder.comment(
                        "Original Clear Amber/Cinnabar Macerating setting; other existing machine inputs remain intact.")
                .comment("移除琥珀矿和朱砂矿的冲突打粉配方，保留本附属配方",
                        "设置说明 / Setting: Remove conflicting amber and cinnabar macerator recipes while retaining this addon's recipes",
                        "初始值 / Default: true; 可选 / Allowed: true, false",
                        "修改后重启世界或服务器 / Restart the world/server after editing.")
                .define("clear_amber_cinnabar_macerating", true);
        SPEC = builder.build();
    }

    public static int removeConflicts(RecipeManager manager) {
        // With the flag off, nothing changes and 0 is reported as removed.
        if (!CLEAR_ORE_CONFLICTS.get()) return 0;
        ItemStack amber = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("thaumcraft", "amber_ore")));
        ItemStack cinnabar = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("thaumcraft", "cinnabar_ore")));
        // Works on a copy; the manager keeps its current recipes until the set is replaced below.
        List<Recipe<?>> all = new ArrayList<>(manager.m_44051_());
        int previous = all.size();
        all.removeIf(recipe -> {
            // Recipes from this addon and all non-macerator types are always kept.
            if (recipe.m_6423_().m_135827_().equals("emt")
                    || recipe.m_6671_() != Ic2RecipeTypes.MACERATOR) return false;
            // Only RecipeHolder recipes have their input inspected; any other macerator recipe is
            // kept.
            Object input = recipe instanceof RecipeHolder<?, ?> holder
                    ? holder.recipe().getInput()
                    : null;
            return input instanceof IRecipeInput ii
                    && (ii.matches(amber) || ii.matches(cinnabar));
        });
        // Replacing only on change avoids rebuilding the recipe maps for nothing. For example, 120
        // before and 117 after returns 3.
        if (all.size() != previous) manager.m_44024_(all);
        return previous - all.size();
    }

    @SubscribeEvent
    public static void starting(ServerAboutToStartEvent event) {
        removeConflicts(event.getServer().m_129894_());
    }

    @SubscribeEvent(priority = EventPriority.HIGHEST)
    public static void reload(OnDatapackSyncEvent event) {
        // A null player marks the server-wide sync that follows a reload, not a single player
        // joining. HIGHEST priority prunes the recipes before lower-priority listeners on this
        // event run.
        if (event.getPlayer() == null) removeConflicts(event.getPlayerList().m_7873_().m_129894_());
    }
}
