// Stand-in for the Thaumcraft 4 revival: tc4revival.content.LampPlantGrowth. A small working replacement written from its callers here.
package tc4revival.content;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.EventPriority;

/** Growth as from a lamp of growth: a plant gets an extra random tick after the given delay, if it is still there. */
public final class LampPlantGrowth {
    private record Pending(ServerLevel level, BlockPos pos, BlockState state, long due) {}
    private static final List<Pending> PENDING = new ArrayList<>();

    static { MinecraftForge.EVENT_BUS.addListener(EventPriority.NORMAL, false, TickEvent.LevelTickEvent.class, event -> { if (event.phase == TickEvent.Phase.END && event.level instanceof ServerLevel level) tick(level); }); }

    public static synchronized void schedule(ServerLevel level, BlockPos pos, BlockState state, int delay) {
        PENDING.add(new Pending(level, pos.m_7949_(), state, level.m_46467_() + delay));
    }

    public static synchronized void tick(ServerLevel level) {
        List<Pending> due = new ArrayList<>();
        PENDING.removeIf(p -> p.level == level && p.due <= level.m_46467_() && due.add(p));
        for (Pending p : due) {
            BlockState now = level.m_8055_(p.pos);
            if (now == p.state && now.m_60823_()) now.m_222972_(level, p.pos, level.f_46441_);
        }
    }
}
