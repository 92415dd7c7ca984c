// Stand-in for the Thaumcraft 4 revival: thaumcraft.api.aspects.AspectSelection. A small working replacement written from its callers here.
package thaumcraft.api.aspects;

import java.util.List;

import tc4revival.aspect.TCAspects;

/** Selects catalog aspects by selector: an aspect tag ("ordo") or a selection tag ("thaumcraft:focus_cost"), in catalog order. */
public final class AspectSelection {
    public static List<tc4revival.aspect.Aspect> select(TCAspects catalog, String selector) {
        return catalog.all().stream().filter(a -> a.tag().equals(selector) || a.hasTag(selector)).toList();
    }
}
