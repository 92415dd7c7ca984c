/*
 * Server game tests that tie the electric tools' legacy behaviour to two config switches, one for
 * arcane bore use and one for enchanting, and that check unpowered chainsaws still shear sheep.
 * Each test saves the switch it changes and restores it in a finally block, so a failing check
 * cannot leave the shared server config altered for later tests. Stacks are built fresh through
 * the stack helper, so each check starts from a new, uncharged tool.
 */
package velravia.test;

import velravia.ElectroMagicTools;
import velravia.energy.EmtEnergyConfig;
import velravia.item.ElectricChainsaw;
import velravia.item.ElectricPickaxe;
import velravia.item.LegacyToolConfig;
import velravia.item.ToolProfile;

import ic2.api.item.ElectricItem;

import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.gametest.framework.GameTest;
import net.minecraft.gametest.framework.GameTestHelper;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.animal.Sheep;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.common.util.FakePlayer;
import net.minecraftforge.gametest.GameTestHolder;
import net.minecraftforge.gametest.PrefixGameTestTemplate;
import net.minecraftforge.registries.ForgeRegistries;

import tc4revival.content.ArcaneBoreBlockEntity;
import tc4revival.content.ArcaneBoreEquipment;
import tc4revival.content.ArcaneBoreMenu;
import tc4revival.content.ArcaneBoreOutput;
import tc4revival.content.TCArcane;

@GameTestHolder("emt")
@PrefixGameTestTemplate(false)
public class LegacyToolServerTests {
    /**
     * Builds a one-item stack from the mod's own content table by bare id, so the ids passed here
     * carry no namespace.
     */
    public static ItemStack stack(String id) { return new ItemStack(ElectroMagicTools.CONTENT.get(id).get()); }

    /**
     * Places a real arcane bore and opens its menu, then checks tools in slot 1 with bore support
     * off and then on. The excavation focus is used only to ask the bore equipment whether a tool
     * can dig.
     */
    @GameTest(templateNamespace = "emt", template = "test_empty")
    public static void originalToolIdentityAndBoreModeUseUnmodifiedCoreMenu(GameTestHelper test) {
        ServerLevel level = test.m_177100_();
        FakePlayer player = GogglesServerTests.player(test);
        player.m_143403_(GameType.SURVIVAL);
        BlockPos pos = test.m_177449_(new BlockPos(2, 4, 2));
        level.m_46597_(pos, TCArcane.ARCANE_BORE.get().m_49966_());
        ArcaneBoreBlockEntity bore = (ArcaneBoreBlockEntity) level.m_7702_(pos);
        ArcaneBoreMenu menu = new ArcaneBoreMenu(1, player.m_150109_(), bore); ItemStack focus = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("thaumcraft", "focus_excavation")));
        // Keeps the shared switch value so the finally block can put it back whatever the checks
        // do.
        boolean old = LegacyToolConfig.TOOLS_IN_BORE.get();
        try {
            LegacyToolConfig.TOOLS_IN_BORE.set(false);
            for (ToolProfile profile : ToolProfile.ALL) {
                ItemStack stack = stack(profile.id());
                // With the switch off, slot 1 must accept a tool exactly when its profile's pick
                // flag is set. The summed main-hand attack modifiers must be 4 for picks and 6 for
                // the rest.
                test.m_246336_(menu.m_38853_(1).m_5857_(stack) == profile.pick(), "Original pickaxe identity controls bore slot: " + profile.id());
                double damage = stack.m_41638_(EquipmentSlot.MAINHAND).get(Attributes.f_22281_).stream().mapToDouble(m -> m.m_22218_()).sum();
                test.m_246336_(damage == (profile.pick() ? 4 : 6), "Original diamond pick/axe base attack modifier: " + profile.id());
                // Every profile must report 27 here while the switch is off, whatever its entry in
                // the map below.
                test.m_246336_(stack.m_41776_() == 27, "Default old charge-display durability");
            }
            LegacyToolConfig.TOOLS_IN_BORE.set(true);
            // Values expected once the switch is on and the tool is fully charged; for example,
            // the thaumium drill must report 240 instead of the 27 seen above.
            Map<String, Integer> expected = Map.of("thaumium_drill",240,"iron_omnitool",200,"diamond_omnitool",350,"thaumium_omnitool",467,"rockbreaker_drill",2571);
            // For each tool: charge it to the item's max charge in one call, then confirm the
            // expected value and that the bore would dig. Next, run one bore damage step and
            // expect exactly 1. Finally, mine one stone block by hand and expect the charge to
            // fall by exactly 1.0; the message prints before, after and the item's break cost so
            // any mismatch can be read off.
            for(var entry:expected.entrySet()){ItemStack stack=stack(entry.getKey());ElectricPickaxe item=(ElectricPickaxe)stack.m_41720_();ElectricItem.manager.charge(stack,item.getMaxCharge(stack),Integer.MAX_VALUE,true,false);test.m_246336_(stack.m_41776_()==entry.getValue()&&ArcaneBoreEquipment.inspect(focus,stack).canDig(stack),"Real bore accepts charged extended-durability tool: "+entry.getKey());ArcaneBoreOutput.damagePick(stack,level);test.m_246336_(stack.m_41773_()==1,"Core bore spends one real durability");double before=ElectricItem.manager.getCharge(stack);player.m_20260_(true);item.m_6813_(stack,level,Blocks.f_50069_.m_49966_(),pos,player);test.m_246336_(ElectricItem.manager.getCharge(stack)==before-1.0,"Bore option retains original one EU manual mining: "+entry.getKey()+" before="+before+" after="+ElectricItem.manager.getCharge(stack)+" cost="+item.breakCost());}
            // Chainsaws and hoes must stay out of slot 1 even with the switch on.
            for(String id:List.of("diamond_chainsaw","thaumium_chainsaw","stream_chainsaw","electric_growth_hoe","industrial_electric_hoe"))test.m_246336_(!menu.m_38853_(1).m_5857_(stack(id)),"Non-pickaxe cannot enter bore: "+id);
        } finally { LegacyToolConfig.TOOLS_IN_BORE.set(old); }
        test.m_177412_();
    }

    /**
     * Toggles the enchanting switch off and then on, checking every profile against it. It then
     * checks that two chainsaws shear a sheep with no charge and that a per-stack flag turns
     * shearing off.
     */
    @GameTest(templateNamespace = "emt", template = "test_empty")
    public static void legacyEnchantToggleAndUnpoweredChainsawShearing(GameTestHelper test) {
        boolean old = EmtEnergyConfig.ENCHANTING.get();
        // Off, the item's reported value must be 0 and books must be refused; on, it must be 4 and
        // books accepted. Only when on is the enchantment named in the message also checked at the
        // table.
        try { for(boolean enabled:new boolean[]{false,true}){EmtEnergyConfig.ENCHANTING.set(enabled);for(ToolProfile profile:ToolProfile.ALL){ItemStack stack=stack(profile.id());test.m_246336_(stack.m_41720_().m_6473_()==(enabled?4:0)&&stack.m_41720_().isBookEnchantable(stack,new ItemStack(Items.f_42690_))==enabled,"Original enchantment option applies: "+profile.id());if(enabled) test.m_246336_(stack.m_41720_().canApplyAtEnchantingTable(stack,Enchantments.f_44984_),"Correct vanilla tool class allows digging enchantments");}}}
        finally{EmtEnergyConfig.ENCHANTING.set(old);}  FakePlayer player=GogglesServerTests.player(test);player.m_146884_(test.m_177449_(new BlockPos(2,5,2)).m_252807_());
        // A fresh stack holds no charge, so the first use must shear while the charge stays at 0.
        // The sheep's flag is then reset and the stack's shearsMode tag set to false, so the
        // second use must leave it unsheared.
        for(String id:List.of("diamond_chainsaw","thaumium_chainsaw")){ItemStack stack=stack(id);ElectricChainsaw saw=(ElectricChainsaw)stack.m_41720_();Sheep sheep=EntityType.f_20520_.m_20615_(test.m_177100_());sheep.m_146884_(player.m_20182_());saw.m_6880_(stack,player,sheep,InteractionHand.MAIN_HAND);test.m_246336_(sheep.m_29875_()&&ElectricItem.manager.getCharge(stack)==0,"Original sheep shearing works without EU: "+id);sheep.m_29878_(false);stack.m_41784_().m_128379_("shearsMode",false);saw.m_6880_(stack,player,sheep,InteractionHand.MAIN_HAND);test.m_246336_(!sheep.m_29875_(),"Per-stack no-shear mode works: "+id);}
        test.m_177412_();
    }
}
