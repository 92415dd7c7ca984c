/*
 * Implemented by chest items whose wing profile WingFlight reads.
 */
package velravia.item;

public interface WingEquipment
{

    WingFlight.Profile wingProfile();

}
