// Stand-in for the Thaumcraft 4 revival: tc4revival.aspect.Aspect. A small working replacement written from its callers here.
package tc4revival.aspect;

import java.util.List;
import java.util.Set;

/** One aspect: its tag (e.g. "aer"), colour, the two aspects it is made of (none for primals) and selection tags. */
public class Aspect {
    private final String tag;
    private final int color;
    private final List<Aspect> components;
    private final Set<String> tags;

    protected Aspect(String tag, int color, Aspect[] components, String... tags) {
        this.tag = tag; this.color = color; this.components = List.of(components); this.tags = Set.of(tags);
    }

    public String tag() { return tag; }
    public int color() { return color; }
    public List<Aspect> components() { return components; }
    public boolean primal() { return components.isEmpty(); }
    public boolean hasTag(String t) { return tags.contains(t); }
    @Override public String toString() { return tag; }
}
