// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.storage.loot.LootContext. Only what the mod calls, done in the plainest working way.
package net.minecraft.world.level.storage.loot;

import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.util.*;
import net.minecraft.world.level.storage.loot.parameters.*;

public class LootContext {
    private final LootParams params;
    private final RandomSource random;

    LootContext(LootParams params, RandomSource random) { this.params = params; this.random = random; }

    public RandomSource m_230907_() { return random; }
    public float m_78945_() { return params.m_287249_(); }
    public <T> T m_78953_(net.minecraft.world.level.storage.loot.parameters.LootContextParam<T> p) { return params.m_287251_(p); }

    public static class Builder {
        private final LootParams params;
        private RandomSource random;

        public Builder(LootParams params) { this.params = params; }
        /** A non-zero seed gives a random of its own; otherwise the level's random is used. */
        public Builder m_78965_(long seed) { if (seed != 0L) random = RandomSource.m_216335_(seed); return this; }
        /**
         * Ignores sequence: without a seed the level's random is used, where Minecraft uses the
         * level's random sequence of that id.
         */
        public LootContext m_287259_(ResourceLocation sequence) { return new LootContext(params, random != null ? random : params.m_287258_().f_46441_); }
    }
}
