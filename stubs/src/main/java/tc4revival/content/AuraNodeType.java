// Stand-in for the Thaumcraft 4 revival: tc4revival.content.AuraNodeType. A small working replacement written from its callers here.
package tc4revival.content;

/** Kinds of aura node. */
public enum AuraNodeType { NORMAL, UNSTABLE, DARK, TAINTED, HUNGRY, PURE }
