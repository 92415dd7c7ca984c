// Stand-in for the Thaumcraft 4 revival: tc4revival.content.FocusUpgrade. A small working replacement written from its callers here.
package tc4revival.content;

/** Upgrades a wand focus can take at each rank: potency strengthens the effect, frugal lowers vis costs by 10% a level. */
public enum FocusUpgrade { POTENCY, FRUGAL }
