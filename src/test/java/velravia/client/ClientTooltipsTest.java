/*
 * Checks the English text the hammers put into their tooltips. Also checks that the language table
 * has an entry for every registered item and for four fixed keys. The tooltip helper builds a
 * fresh stack, asks the item for its lines and flattens each Component to a string, so the
 * assertions compare plain text. The tainted hammer's second line changes while key code 340 is in
 * InputConstants.PRESSED. The test adds that code and removes it in a finally block, so later
 * tests see the key unpressed.
 */
package velravia.client;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.blaze3d.platform.InputConstants;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.gametest.framework.GameTestServer;
import net.minecraft.locale.Language;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.RegistryObject;
import org.junit.jupiter.api.Test;
import velravia.ElectroMagicTools;

/** The hammer tooltips, the electric one naming the local player, in English from the mod's lang file. */
class ClientTooltipsTest {
    /**
     * Reads the client's level from Minecraft.m_91087_(), so startClient must have run before this
     * is called.
     */
    List<String> tooltip(String hammer) {
        List<Component> lines = new ArrayList<>();
        Item item = ElectroMagicTools.CONTENT.get(hammer).get();
        item.m_7373_(new ItemStack(item), Minecraft.m_91087_().f_91073_, lines, null); // no hammer reads the flag
        return lines.stream().map(Component::getString).toList();
    }

    @Test
    void hammerTooltipsAndTheLangFile() throws Exception {
        GameTestServer.startClient();
        // The expected name comes from the client player's profile at run time, so the check holds
        // whatever name the client starts with.
        assertEquals(List.of("Wielder: " + Minecraft.m_91087_().f_91074_.m_36316_().getName()), tooltip("supercharged_mjolnir"));
        assertEquals(List.of("The Hammer of Thor"), tooltip("mjolnir"));
        assertEquals(List.of("The Hammer of Thor", "Please do not right-click"), tooltip("tainted_mjolnir"));
        InputConstants.PRESSED.add(340);
        try {
            assertEquals(List.of("The Hammer of Thor", "Please right-click"), tooltip("tainted_mjolnir"));
        } finally {
            InputConstants.PRESSED.remove(340);
        }
        Language lang = Language.m_128107_();
        // Every registered item's description id must translate to something other than itself;
        // the assertion treats an unchanged result as a missing entry.
        for (RegistryObject<? extends Item> item : ElectroMagicTools.CONTENT.values())
            assertNotEquals(item.get().m_5524_(), lang.m_6834_(item.get().m_5524_()));
        // The same check for four keys that are not item description ids.
        for (String key : List.of("gui.EMT.key.unequip", "gui.EMT.inventory", "block.emt.electric_cloud", "entity.emt.archer"))
            assertNotEquals(key, lang.m_6834_(key));
    }
}
