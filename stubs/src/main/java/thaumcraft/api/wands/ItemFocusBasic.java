// Stand-in for the Thaumcraft 4 revival: thaumcraft.api.wands.ItemFocusBasic. A small working replacement written from its callers here.
package thaumcraft.api.wands;

import tc4revival.content.WandFocusItem;

/** The API base class addons extend for their wand foci. */
public abstract class ItemFocusBasic extends WandFocusItem {
    public ItemFocusBasic() {}
}
