/*
 * Mixin on Player that, at the head of m_274460_, returns the worn traveller boots' jump() value
 * in place of the normal result while their boost flag is set. Other footwear, an empty slot, or
 * boots with boost off leave the method to run as usual. remap is false on both the class and the
 * injection, so the target is looked up by the exact name written.
 */
package velravia.mixin;

import velravia.item.ElectricTravellerBoots;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * The traveller boots' air-speed hook: while boost is on, the player's air acceleration
 * (m_274460_) is the worn boots' jump bonus. SRG names are the names at run time, so no remap.
 */
@Mixin(value = Player.class, remap = false)
public abstract class PlayerMixin {
    @Inject(method = "m_274460_", at = @At("HEAD"), cancellable = true, remap = false)
    private void emt$travellerBootsAirSpeed(CallbackInfoReturnable<Float> result) {
        ItemStack feet = ((Player) (Object) this).m_6844_(EquipmentSlot.FEET);
        if (feet.m_41720_() instanceof ElectricTravellerBoots boots && ElectricTravellerBoots.boost(feet))
            result.setReturnValue(boots.jump());
    }
}
