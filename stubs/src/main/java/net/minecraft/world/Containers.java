// Stand-in for Minecraft 1.20.1: net.minecraft.world.Containers. Only what the mod calls, done in the plainest working way.
package net.minecraft.world;

import net.minecraft.core.*;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public class Containers {
    public static void m_19002_(Level level, BlockPos pos, Container container) {
        for (int i = 0; i < container.m_6643_(); i++) m_18992_(level, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), container.m_8020_(i));
    }

    // Splits the stack into random 10..30 pieces thrown from inside the block, as vanilla does.
    public static void m_18992_(Level level, double x, double y, double z, ItemStack stack) {
        double w = 0.75;
        while (!stack.m_41619_()) {
            // The game floors each coordinate first and adds no 0.125 to y; this stub does
            // neither.
            ItemEntity item = new ItemEntity(level, x + 0.125 + level.f_46441_.m_188500_() * w, y + 0.125 + level.f_46441_.m_188500_() * w,
                z + 0.125 + level.f_46441_.m_188500_() * w, stack.m_41620_(level.f_46441_.m_188503_(21) + 10));
            item.m_20334_(level.f_46441_.m_188583_() * 0.05, level.f_46441_.m_188583_() * 0.05 + 0.2, level.f_46441_.m_188583_() * 0.05);
            level.m_7967_(item);
        }
    }
}
