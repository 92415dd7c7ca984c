/*
 * Builds a greatwood wand with gold caps and attaches the wand_charge_focus. A ServerPlayer holds
 * the wand while wearing nano leggings charged with 100000. One m_7203_ call with the wand,
 * followed by two m_8119_ calls on the player, must move energy from the leggings into vis. After
 * that the leggings hold 20000 and every primal aspect on the held wand reads 200.
 */
package velravia.focus;

import java.util.UUID;

import com.mojang.authlib.GameProfile;
import ic2.api.item.ElectricItem;
import net.minecraft.gametest.framework.GameTestServer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.Assertions;
import org.junit.jupiter.api.Test;

import tc4revival.aspect.TCAspects;
import tc4revival.content.CastingWandItem;
import tc4revival.content.TCItems;
import tc4revival.content.WandFocusItem;
import tc4revival.content.WandParts;
import velravia.ElectroMagicTools;

/**
 * A held wand reaches its focus through the player's own ticks: using the wand, then each tick.
 */
class HeldFocusTest {
    @Test
    void wandChargingFocusChargesWhileThePlayerHoldsUse() throws Exception {
        ServerLevel level = GameTestServer.start(Dist.DEDICATED_SERVER).server.m_129783_();
        // The player is built but never added to the level; it advances only through the direct
        // m_8119_ calls.
        ServerPlayer player = new ServerPlayer(level.m_7654_(), level, new GameProfile(UUID.randomUUID(), "Holder"));
        player.m_146884_(new Vec3(2100.5, -60, 0.5));
        CastingWandItem item = TCItems.CASTING_WAND.get();
        ItemStack wand = item.create(WandParts.Rod.GREATWOOD, WandParts.Cap.GOLD, false, false);
        WandFocusItem.attach(wand, new ItemStack(ElectroMagicTools.CONTENT.get("wand_charge_focus").get()));
        player.m_21008_(InteractionHand.MAIN_HAND, wand);
        ItemStack legs = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("ic2:nano_leggings")));
        player.m_8061_(EquipmentSlot.LEGS, legs);
        // The leggings are charged only after they are worn.
        ElectricItem.manager.charge(legs, 100000, 4, true, false);
        // The wand use comes before the player's calls, in the order the class comment gives.
        item.m_7203_(level, player, InteractionHand.MAIN_HAND);
        player.m_8119_();
        player.m_8119_();
        // 100000 - 20000 = 80000 energy leaves the leggings across the two calls.
        Assertions.assertEquals(20000, ElectricItem.manager.getCharge(legs));
        // Reads the wand through m_21205_ rather than the local variable, so the check sees
        // whatever stack the player holds now.
        for (var aspect : TCAspects.catalog().primals()) Assertions.assertEquals(200, item.vis(player.m_21205_(), aspect));
    }
}
