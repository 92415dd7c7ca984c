// Stand-in for the Thaumcraft 4 revival: tc4revival.aspect.AspectAmounts. A small working replacement written from its callers here.
package tc4revival.aspect;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.nbt.CompoundTag;

/** Amounts of aspects, in insertion order; amounts never go below zero and empty entries are dropped. */
public class AspectAmounts {
    private final Map<Aspect, Integer> amounts = new LinkedHashMap<>();

    public AspectAmounts add(Aspect aspect, int amount) {
        int next = amount(aspect) + amount;
        if (next > 0) amounts.put(aspect, next); else amounts.remove(aspect);
        return this;
    }

    /** Takes up to amount; returns what was taken. */
    public int take(Aspect aspect, int amount) {
        int taken = Math.min(Math.max(0, amount), amount(aspect));
        add(aspect, -taken);
        return taken;
    }

    public int amount(Aspect aspect) { return amounts.getOrDefault(aspect, 0); }
    public int total() { return amounts.values().stream().mapToInt(Integer::intValue).sum(); }
    public boolean isEmpty() { return amounts.isEmpty(); }
    public Map<Aspect, Integer> view() { return Collections.unmodifiableMap(amounts); }

    public CompoundTag save() {
        CompoundTag tag = new CompoundTag();
        amounts.forEach((a, n) -> tag.m_128405_(a.tag(), n));
        return tag;
    }

    public static AspectAmounts load(CompoundTag tag) {
        AspectAmounts out = new AspectAmounts();
        for (String key : tag.m_128431_()) {
            Aspect a = TCAspects.catalog().find(key);
            if (a != null) out.add(a, tag.m_128451_(key));
        }
        return out;
    }
}
