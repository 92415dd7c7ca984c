// Stand-in for the Thaumcraft 4 revival: thaumcraft.api.IRepairable. A small working replacement written from its callers here.
package thaumcraft.api;

/** Marks gear that the Repair enchantment may mend. */
public interface IRepairable {
}
