// Stand-in for the Thaumcraft 4 revival: tc4revival.content.EssentiaSource. A small working replacement written from its callers here.
package tc4revival.content;

import tc4revival.aspect.Aspect;

/** A block entity holding essentia that others may draw from. */
public interface EssentiaSource {
    boolean contains(Aspect aspect, int amount);
    /** Removes amount of aspect if it is all there; returns whether it was taken. */
    boolean takeFromContainer(Aspect aspect, int amount);
}
