// Stand-in for the Thaumcraft 4 revival: thaumcraft.api.aspects.AspectList. A small working replacement written from its callers here.
package thaumcraft.api.aspects;

import java.util.LinkedHashMap;
import java.util.Map;

/** Aspect amounts in insertion order, as the Thaumcraft API hands them out. */
public class AspectList {
    public final Map<Aspect, Integer> aspects = new LinkedHashMap<>();

    public AspectList add(Aspect aspect, int amount) { aspects.merge(aspect, amount, Integer::sum); return this; }
    public int getAmount(Aspect aspect) { return aspects.getOrDefault(aspect, 0); }
    public int size() { return aspects.size(); }
}
