/*
 * A plain item built with default properties and no added behaviour.
 */
package velravia.item;

import net.minecraft.world.item.Item;

public class LegacyMaterialItem extends Item {
  public LegacyMaterialItem() { super(new Properties()); }
}
