// Stand-in for the Thaumcraft 4 revival: tc4revival.aspect.TCAspects. A small working replacement written from its callers here.
package tc4revival.aspect;

import java.util.List;
import java.util.function.ToDoubleFunction;

/** The aspect catalog: every Thaumcraft 4 aspect, primals first. */
public final class TCAspects {
    private static final TCAspects CATALOG = new TCAspects();
    private final List<Aspect> all = List.copyOf(thaumcraft.api.aspects.Aspect.ASPECTS);
    private final List<Aspect> primals = all.stream().filter(Aspect::primal).toList();

    public static TCAspects catalog() { return CATALOG; }

    public List<Aspect> all() { return all; }
    public List<Aspect> primals() { return primals; }

    public Aspect find(String tag) { return thaumcraft.api.aspects.Aspect.getAspect(tag); }

    public Aspect require(String tag) {
        Aspect a = find(tag);
        if (a == null) throw new IllegalArgumentException("Unknown aspect: " + tag);
        return a;
    }

    /**
     * Value of an aspect folded down to its primals: a primal is primalValue(tag); a compound is the
     * mean of its two components, limited to cap when cap >= 0.
     */
    public double weightedFold(Aspect aspect, ToDoubleFunction<String> primalValue, double cap) {
        if (aspect.primal()) return primalValue.applyAsDouble(aspect.tag());
        double sum = 0;
        for (Aspect c : aspect.components()) sum += weightedFold(c, primalValue, -1);
        double value = sum / aspect.components().size();
        return cap >= 0 ? Math.min(cap, value) : value;
    }
}
