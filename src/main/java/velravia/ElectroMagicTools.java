/*
 * Registers the mod's content with Forge and its server configs. Static field initializers and
 * static blocks fill deferred registers for items, a creative tab, entities, blocks, block
 * entities and menus as the class loads. Every item goes through register, which also records it
 * in CONTENT in call order, and the creative tab later walks CONTENT to list them. Generator and
 * solar blocks are also kept in GENERATORS and SOLARS so that one shared block entity type per
 * family can name all of them. The constructor then attaches each register to the mod event bus,
 * which runs the stored suppliers later.
 */
package velravia;

import velravia.energy.AmberBricksBridge;
import velravia.energy.ElectricCloudBlock;
import velravia.energy.ElectricCloudEntity;
import velravia.energy.EmtEnergyConfig;
import velravia.energy.EmtFocusConfig;
import velravia.energy.EssentiaGeneratorBlock;
import velravia.energy.EssentiaGeneratorBlockEntity;
import velravia.energy.EtherealProcessorBlock;
import velravia.energy.EtherealProcessorEntity;
import velravia.energy.EtherealProcessorMenu;
import velravia.energy.PortableNodeBlock;
import velravia.energy.PortableNodeEntity;
import velravia.energy.ProcessorConfig;
import velravia.energy.ShieldBlock;
import velravia.energy.SolarBlock;
import velravia.energy.SolarBlockEntity;
import velravia.energy.SolarRule;
import velravia.energy.WandChargerBlock;
import velravia.energy.WandChargerEntity;
import velravia.energy.WandChargerMenu;
import velravia.focus.ChargeFocus;
import velravia.focus.ChristmasFocus;
import velravia.focus.EnergyBallEntity;
import velravia.focus.EnergyBallFocus;
import velravia.focus.ExplosionFocus;
import velravia.focus.LaserEntity;
import velravia.focus.ShieldEntity;
import velravia.focus.ShieldFocus;
import velravia.focus.WandChargingFocus;
import velravia.item.ArcherEntity;
import velravia.item.BrokenThorHammer;
import velravia.item.ElectricCloudItem;
import velravia.item.ElectricGoggles;
import velravia.item.ElectricGrowthHoe;
import velravia.item.ElectricScribingTools;
import velravia.item.ElectricThorHammer;
import velravia.item.ElectricTool;
import velravia.item.ElectricTravellerBoots;
import velravia.item.ElectricWings;
import velravia.item.EnergyChargingRing;
import velravia.item.FeatherWings;
import velravia.item.HammerConfig;
import velravia.item.IndustrialElectricHoe;
import velravia.item.InfusedQuantumChestplate;
import velravia.item.LegacyLootTypes;
import velravia.item.LegacyMaterialItem;
import velravia.item.LegacyResearchConfig;
import velravia.item.LegacyToolConfig;
import velravia.item.LightningSummoner;
import velravia.item.MaterialProcessing;
import velravia.item.OneRing;
import velravia.item.QuantumChestNetwork;
import velravia.item.RingConfig;
import velravia.item.RockbreakerDrill;
import velravia.item.StreamChainsaw;
import velravia.item.TaintedFeather;
import velravia.item.ThaumiumPlateRecipe;
import velravia.item.ThorHammer;
import velravia.item.ToolProfile;

import ic2.api.item.ElectricItem;
import ic2.api.item.IElectricItem;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * The annotation value must equal MOD_ID so the loader matches this class to the namespace used by
 * every register below.
 */
@Mod(ElectroMagicTools.MOD_ID)
public class ElectroMagicTools {
    /**
     * Namespace for every deferred register here; the entity builders repeat it literally in
     * strings such as "emt:shield", so changing it means changing those too.
     */
    public static final String MOD_ID = "emt";

    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, MOD_ID);
    /**
     * Holds the single creative tab built in the static block near the end of the class.
     */
    public static final DeferredRegister<CreativeModeTab> TABS = DeferredRegister.create(Registries.f_279569_, MOD_ID);

    /**
     * LinkedHashMap keeps insertion order, so the creative tab shows items in the order register
     * was called; put replaces any earlier entry with the same name.
     */
    public static final Map<String, RegistryObject<Item>> CONTENT = new LinkedHashMap<>();
    public static final DeferredRegister<EntityType<?>> ENTITIES = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, MOD_ID);
    /**
     * Each entity type is built inside a supplier, so the builder runs only when the entity
     * registry event fires, not at class load; the final string passed matches the registered name
     * under MOD_ID.
     */
    public static final RegistryObject<EntityType<ShieldEntity>> SHIELD_ENTITY = ENTITIES.register("shield", () -> EntityType.Builder.<ShieldEntity>m_20704_(ShieldEntity::new, MobCategory.MISC).m_20699_(4F, 4F).m_20702_(6).m_20717_(1).m_20716_().m_20712_("emt:shield"));
    public static final RegistryObject<EntityType<LaserEntity>> LASER_ENTITY = ENTITIES.register("laser", () -> EntityType.Builder.<LaserEntity>m_20704_(LaserEntity::new, MobCategory.MISC).m_20699_(0.5F, 0.5F).m_20702_(8).m_20717_(1).m_20712_("emt:laser"));
    public static final RegistryObject<EntityType<EnergyBallEntity>> ENERGY_BALL_ENTITY = ENTITIES.register("energy_ball", () -> EntityType.Builder.<EnergyBallEntity>m_20704_(EnergyBallEntity::new, MobCategory.MISC).m_20699_(1F, 1F).m_20702_(5).m_20717_(1).m_20712_("emt:energy_ball"));
    public static final RegistryObject<EntityType<ArcherEntity>> ARCHER_ENTITY = ENTITIES.register("archer", () -> EntityType.Builder.<ArcherEntity>m_20704_(ArcherEntity::new, MobCategory.MISC).m_20699_(0.7F, 1.9F).m_20702_(5).m_20717_(3).m_20712_("emt:archer"));
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, MOD_ID);
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES = DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, MOD_ID);
    public static final RegistryObject<PortableNodeBlock> PORTABLE_NODE = BLOCKS.register("portable_node", PortableNodeBlock::new);
    /**
     * PORTABLE_NODE.get() runs only inside the supplier, at block entity registration time, after
     * blocks have been registered; calling it at class load would fail because the block does not
     * exist yet.
     */
    public static final RegistryObject<BlockEntityType<PortableNodeEntity>> PORTABLE_NODE_BE = BLOCK_ENTITIES.register("portable_node", () -> BlockEntityType.Builder.m_155273_(PortableNodeEntity::new, PORTABLE_NODE.get()).m_58966_(null));
    public static final RegistryObject<AmberBricksBridge> AMBER_BRICKS = BLOCKS.register("amber_bricks", AmberBricksBridge::new);
    public static final RegistryObject<ElectricCloudBlock> CLOUD = BLOCKS.register("electric_cloud", ElectricCloudBlock::new);
    public static final RegistryObject<BlockEntityType<ElectricCloudEntity>> CLOUD_BE = BLOCK_ENTITIES.register("electric_cloud", () -> BlockEntityType.Builder.m_155273_(ElectricCloudEntity::new, CLOUD.get()).m_58966_(null));
    /**
     * The item shares the name "electric_cloud" with the block and its block entity type, which is
     * allowed because each lives in a different registry.
     */
    public static final RegistryObject<Item> CLOUD_ITEM = register("electric_cloud", ElectricCloudItem::new);
    public static final RegistryObject<ShieldBlock> SHIELD = BLOCKS.register("shield", ShieldBlock::new);
    public static final RegistryObject<WandChargerBlock> WAND_CHARGER = BLOCKS.register("wand_charger", WandChargerBlock::new);
    public static final RegistryObject<EtherealProcessorBlock> PROCESSOR = BLOCKS.register("ethereal_processor", EtherealProcessorBlock::new);
    public static final RegistryObject<BlockEntityType<EtherealProcessorEntity>> PROCESSOR_BE = BLOCK_ENTITIES.register("ethereal_processor", () -> BlockEntityType.Builder.m_155273_(EtherealProcessorEntity::new, PROCESSOR.get()).m_58966_(null));
    public static final RegistryObject<BlockEntityType<WandChargerEntity>> WAND_CHARGER_BE = BLOCK_ENTITIES.register("wand_charger", () -> BlockEntityType.Builder.m_155273_(WandChargerEntity::new, WAND_CHARGER.get()).m_58966_(null));
    public static final DeferredRegister<MenuType<?>> MENUS = DeferredRegister.create(ForgeRegistries.MENU_TYPES, MOD_ID);
    /**
     * On the client the menu is built from the object returned by m_7702_ on the player's level,
     * looked up with a value read from buf and cast to EtherealProcessorEntity; the cast throws if
     * that object is of another type, so the server side must write the matching value when it
     * opens this menu.
     */
    public static final RegistryObject<MenuType<EtherealProcessorMenu>> PROCESSOR_MENU = MENUS.register("ethereal_processor", () -> IForgeMenuType.create((id, inv, buf) -> new EtherealProcessorMenu(id, inv, (EtherealProcessorEntity) inv.f_35978_.m_9236_().m_7702_(buf.m_130135_()))));

    /**
     * Same lookup and cast as the processor menu, here for WandChargerEntity.
     */
    public static final RegistryObject<MenuType<WandChargerMenu>> WAND_CHARGER_MENU = MENUS.register("wand_charger", () -> IForgeMenuType.create((id, inv, buf) -> new WandChargerMenu(id, inv, (WandChargerEntity) inv.f_35978_.m_9236_().m_7702_(buf.m_130135_()))));
    /**
     * Filled by the static block further down with one entry per solar kind and tier, keyed by
     * block name.
     */
    public static final Map<String, RegistryObject<SolarBlock>> SOLARS = new LinkedHashMap<>();
    /**
     * Filled by the static block further down with one entry per aspect, keyed by block name such
     * as "ignis_generator".
     */
    public static final Map<String, RegistryObject<EssentiaGeneratorBlock>> GENERATORS = new LinkedHashMap<>();
    /**
     * This field is declared before GENERATORS is filled, yet works because the supplier runs only
     * at registry time, after static initialization has added all five generator blocks; the
     * stream then passes every one of them as a valid block for this shared type.
     */
    public static final RegistryObject<BlockEntityType<EssentiaGeneratorBlockEntity>> GENERATOR_BE = BLOCK_ENTITIES.register(
            "essentia_generator",
            () -> BlockEntityType.Builder.m_155273_(
                    EssentiaGeneratorBlockEntity::new,
                    GENERATORS.values().stream()
                            .map(RegistryObject::get)
                            .toArray(Block[]::new)
            ).m_58966_(null)
    );
    /**
     * Same deferral as GENERATOR_BE: at registry time SOLARS holds three tiers for every entry of
     * SolarRule.KINDS, and all of them share this one block entity type.
     */
    public static final RegistryObject<BlockEntityType<SolarBlockEntity>> SOLAR_BE = BLOCK_ENTITIES.register(
            "solar",
            () -> BlockEntityType.Builder.m_155273_(
                    SolarBlockEntity::new,
                    SOLARS.values().stream()
                            .map(RegistryObject::get)
                            .toArray(Block[]::new)
            ).m_58966_(null)
    );
    /**
     * Kept as a field because the creative tab uses this item as its icon.
     */
    public static final RegistryObject<Item> SCRIBING = register("electric_scribing_tools", ElectricScribingTools::new);
    public static final RegistryObject<Item> THAUMIUM_PLATE = register("thaumium_plate", () -> new Item(new Item.Properties()));
    static { register("portable_node", () -> new BlockItem(PORTABLE_NODE.get(), new Item.Properties())); }
    static { register("tainted_mjolnir", BrokenThorHammer::new); register("mjolnir", ThorHammer::new); register("supercharged_mjolnir", ElectricThorHammer::new); }
    static { register("archer_spawn_egg", () -> new ForgeSpawnEggItem(ARCHER_ENTITY, 0x99111F, 0x0E5685, new Item.Properties())); }
    static { register("ethereal_processor", () -> new BlockItem(PROCESSOR.get(), new Item.Properties())); }
    static { register("legacy_tin_nugget", () -> new Item(new Item.Properties()) { @Override public Component m_7626_(ItemStack s) { return Component.m_237115_("item.nuggettin.name"); } }); }
    static { register("amber_bricks", () -> new BlockItem(AMBER_BRICKS.get(), new Item.Properties())); }
    static { for (String id : List.of("uranium_cluster", "crushed_amber", "purified_amber", "crushed_cinnabar", "purified_cinnabar", "uu_matter_drop")) register(id, LegacyMaterialItem::new); }
    static { register("lightning_summoner", LightningSummoner::new); }

    static { register("tainted_feather", TaintedFeather::new); }
    static { register("inventory_charging_ring", () -> new EnergyChargingRing(false)); register("armor_charging_ring", () -> new EnergyChargingRing(true)); }
    static { register("one_ring", OneRing::new); }
    static { register("shield_focus", ShieldFocus::new); }
    static { register("charge_focus", ChargeFocus::new); }
    static { register("explosion_focus", ExplosionFocus::new); }
    static { register("energy_ball_focus", EnergyBallFocus::new); }
    static { register("christmas_focus", ChristmasFocus::new); }
    static { register("wand_charge_focus", WandChargingFocus::new); }
    static { register("wand_charger", () -> new BlockItem(WAND_CHARGER.get(), new Item.Properties())); }
    static { register("rockbreaker_drill", RockbreakerDrill::new); register("stream_chainsaw", StreamChainsaw::new); register("industrial_electric_hoe", IndustrialElectricHoe::new); register("electric_growth_hoe", ElectricGrowthHoe::new); register("shield", () -> new BlockItem(SHIELD.get(), new Item.Properties())); register("infused_quantum_chestplate", InfusedQuantumChestplate::new); }
    static { register("feather_wings", () -> new FeatherWings("feather")); register("thaumium_wings", FeatherWings.Thaumium::new); register("nano_wings", () -> new ElectricWings("nano")); register("quantum_wings", () -> new ElectricWings("quantum")); }
    static { for (String id : List.of("feather_mesh", "glue", "duct_tape", "rubber_ball", "cardboard", "feather_wing_component", "thaumium_wing_component")) register(id, () -> new Item(new Item.Properties())); }
    static { for (String t : List.of("electric", "nano", "quantum", "solar")) register(t + "_goggles", () -> new ElectricGoggles(t)); }
    static { for (String t : List.of("electric", "nano", "quantum")) register(t + "_traveller_boots", () -> new ElectricTravellerBoots(t)); }
    static {
        // Each aspect yields one block, one map entry and one block item under the same name, e.g.
        // "potentia" gives "potentia_generator".
        for (String aspect : List.of("potentia", "ignis", "auram", "arbor", "aer")) {
            String id = aspect + "_generator";
            // The loop variable is a fresh effectively final value per iteration, so each supplier
            // captures its own aspect.
            RegistryObject<EssentiaGeneratorBlock> block = BLOCKS.register(id, () -> new EssentiaGeneratorBlock(aspect));
            // Recorded so GENERATOR_BE can list this block when its supplier runs.
            GENERATORS.put(id, block);
            // block.get() sits inside the supplier because items are registered after blocks;
            // reading it here at class load would fail.
            register(id, () -> new BlockItem(block.get(), new Item.Properties()));
        }
        // Three tiers per kind, so the number of solar blocks is three times the size of
        // SolarRule.KINDS.
        for (String kind : SolarRule.KINDS)
            for (int tier = 0; tier < 3; tier++) {
                // tier changes on each pass, so it cannot be captured by the lambda; finalTier
                // holds this pass's value.
                int finalTier = tier;
                // Tier 0 gives "<kind>_solar", tier 1 gives "double_<kind>_solar", tier 2 gives
                // "triple_<kind>_solar"; any tier above 2 would also produce "triple_", but the
                // loop stops at 2.
                String id = (tier == 0 ? "" : tier == 1 ? "double_" : "triple_") + kind + "_solar";
                RegistryObject<SolarBlock> block = BLOCKS.register(id, () -> new SolarBlock(kind, finalTier));
                // Recorded so SOLAR_BE can list this block when its supplier runs.
                SOLARS.put(id, block);
                register(id, () -> new BlockItem(block.get(), new Item.Properties()));
            }
    }

    static {
        // Each profile's id becomes the item name, so two profiles with the same id would collide
        // in ITEMS and overwrite each other in CONTENT.
        for (ToolProfile profile : ToolProfile.ALL)
            register(profile.id(), () -> ElectricTool.create(profile));
    }

    static {
        // Lists every registered item; electric items are also shown fully charged.
        TABS.register("main", () -> CreativeModeTab.builder()
                .m_257941_(Component.m_237113_("Electro-Magic Tools"))
                .m_257737_(() -> new ItemStack(SCRIBING.get()))
                .m_257501_((parameters, output) -> CONTENT.values().forEach(item -> {
                    // Every item is added once in its default state.
                    output.m_246326_(item.get());
                    // Items implementing IElectricItem get a second, charged stack right after the
                    // plain one.
                    if (item.get() instanceof IElectricItem) {
                        ItemStack charged = new ItemStack(item.get());
                        // Asks the IC2 manager to add Double.MAX_VALUE energy at tier
                        // Integer.MAX_VALUE, ignoring the transfer limit and not simulating, so
                        // the stack ends filled to whatever capacity the item allows.
                        ElectricItem.manager.charge(charged, Double.MAX_VALUE, Integer.MAX_VALUE, true, false);
                        output.m_246342_(charged);
                    }
                })).m_257652_());
    }

    /**
     * Registers the supplier with ITEMS and records the result in CONTENT so it shows in the
     * creative tab. Calls must happen before ITEMS fires its registry event, which is why every
     * call sits in a static initializer.
     */
    public static RegistryObject<Item> register(String name, Supplier<Item> item) {
        RegistryObject<Item> registered = ITEMS.register(name, item);
        CONTENT.put(name, registered);
        return registered;
    }

    /**
     * Runs once at mod construction, after the static initializers have queued every entry.
     * Attaching the deferred registers to the bus makes Forge call their suppliers during registry
     * events.
     */
    public ElectroMagicTools() {
        // Registers the revival feature toggles as their own server config file before the other
        // configs.
        RevivalFeatures.register();
        var bus = FMLJavaModLoadingContext.get().getModEventBus();
        // Loot and recipe types hook into the same mod bus as the registers below.
        LegacyLootTypes.register(bus);
        ThaumiumPlateRecipe.register(bus);
        // Attaching ITEMS here is what makes the suppliers collected by register run; items are
        // read by the creative tab and reference blocks through get() inside suppliers.
        ITEMS.register(bus);
        TABS.register(bus);
        BLOCKS.register(bus);
        BLOCK_ENTITIES.register(bus);
        ENTITIES.register(bus);
        MENUS.register(bus);
        // No file name is given, so Forge uses its default server config file name for this mod.
        ModLoadingContext.get().registerConfig(ModConfig.Type.SERVER, EmtEnergyConfig.SPEC);
        // Every other spec gets its own file name, so each config keeps a separate file instead of
        // sharing the default one taken by EmtEnergyConfig.
        ModLoadingContext.get().registerConfig(ModConfig.Type.SERVER, EmtFocusConfig.SPEC, "emt-focus-server.toml");
        ModLoadingContext.get().registerConfig(ModConfig.Type.SERVER, RingConfig.SPEC, "emt-rings-server.toml");
        ModLoadingContext.get().registerConfig(ModConfig.Type.SERVER, MaterialProcessing.SPEC, "emt-materials-server.toml");
        ModLoadingContext.get().registerConfig(ModConfig.Type.SERVER, ProcessorConfig.SPEC, "emt-processor-server.toml");
        ModLoadingContext.get().registerConfig(ModConfig.Type.SERVER, HammerConfig.SPEC, "emt-hammers-server.toml");
        ModLoadingContext.get().registerConfig(ModConfig.Type.SERVER, LegacyToolConfig.SPEC, "emt-tools-server.toml");
        ModLoadingContext.get().registerConfig(ModConfig.Type.SERVER, LegacyResearchConfig.SPEC, "emt-research-server.toml");
        // Called last, after all registers and configs have been set up.
        QuantumChestNetwork.register();
    }
}
