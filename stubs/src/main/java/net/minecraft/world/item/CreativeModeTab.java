// Stand-in for Minecraft 1.20.1: net.minecraft.world.item.CreativeModeTab. Only what the mod calls, done in the plainest working way.
package net.minecraft.world.item;

import java.util.*;
import java.util.function.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.level.*;

public class CreativeModeTab {
    private final DisplayItemsGenerator generator;
    /** The stacks the last display-items pass produced. */
    public final List<ItemStack> f_243839_ = new ArrayList<>();

    CreativeModeTab(DisplayItemsGenerator generator) { this.generator = generator; }

    public static Builder builder() { return new Builder(); }
    public void m_269498_(ItemDisplayParameters parameters) {
        f_243839_.clear();
        // Visibility is ignored, so search-only stacks land in this list too; repeated stacks and
        // stacks whose count is not one are kept, where Minecraft throws.
        generator.m_257865_(parameters, (stack, visibility) -> f_243839_.add(stack));
    }

    /** title and icon are taken and dropped: nothing here draws a tab */
    public static class Builder {
        private DisplayItemsGenerator generator = (p, o) -> {};

        public Builder m_257941_(Component title) { return this; }
        public Builder m_257737_(Supplier<ItemStack> icon) { return this; }
        public Builder m_257501_(DisplayItemsGenerator generator) { this.generator = generator; return this; }
        public CreativeModeTab m_257652_() { return new CreativeModeTab(generator); }
    }

    public record ItemDisplayParameters(boolean hasPermissions) {}
    public enum TabVisibility { PARENT_AND_SEARCH_TABS, PARENT_TAB_ONLY, SEARCH_TAB_ONLY }

    public interface DisplayItemsGenerator { void m_257865_(ItemDisplayParameters parameters, Output output); }

    public interface Output {
        void m_246267_(ItemStack stack, TabVisibility visibility);
        default void m_246342_(ItemStack stack) { m_246267_(stack, TabVisibility.PARENT_AND_SEARCH_TABS); }
        default void m_246326_(ItemLike item) { m_246342_(new ItemStack(item)); }
    }
}
