// Stand-in for the Thaumcraft 4 revival: tc4revival.content.NuggetType. A small working replacement written from its callers here.
package tc4revival.content;

/** The Thaumcraft metal nuggets; each registers as thaumcraft:&lt;name&gt;_nugget. */
public enum NuggetType { IRON, COPPER, TIN, SILVER, LEAD, QUICKSILVER, THAUMIUM, VOID }
