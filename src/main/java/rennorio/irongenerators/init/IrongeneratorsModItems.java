/*
 * Creates the mod's item registry under the irongenerators namespace and registers every item in
 * this class through one helper: generator block items, augment items, an upgrade base and
 * tier-to-tier upgrade items. Each static field calls register while the class initialises, which
 * only queues a factory in REGISTRY. The item itself is built later, when the registry fires, so
 * each field holds a DeferredItem handle whose get() returns the item only after that point. The
 * higher generator tiers adjust their Item.Properties inside the lambda before construction,
 * setting rarity and fire resistance.
 */
package rennorio.irongenerators.init;

import rennorio.irongenerators.block.AllthemodiumGeneratorBlock;
import rennorio.irongenerators.block.CopperGeneratorBlock;
import rennorio.irongenerators.block.CrystalGeneratorBlock;
import rennorio.irongenerators.block.DiamondGeneratorBlock;
import rennorio.irongenerators.block.EmeraldGeneratorBlock;
import rennorio.irongenerators.block.GoldGeneratorBlock;
import rennorio.irongenerators.block.IronGeneratorBlock;
import rennorio.irongenerators.block.NetheriteGeneratorBlock;
import rennorio.irongenerators.block.ObsidianGeneratorBlock;
import rennorio.irongenerators.block.StoneGeneratorBlock;
import rennorio.irongenerators.block.UnobtainiumGeneratorBlock;
import rennorio.irongenerators.block.VibraniumGeneratorBlock;
import rennorio.irongenerators.item.AllthemodiumToVibraniumGeneratorUpgradeItem;
import rennorio.irongenerators.item.DiamondToCrystalGeneratorUpgradeItem;
import rennorio.irongenerators.item.DiamondToObsidianGeneratorUpgradeItem;
import rennorio.irongenerators.item.EfficiencyAugmentItem;
import rennorio.irongenerators.item.GoldToDiamondGeneratorUpgradeItem;
import rennorio.irongenerators.item.GoldToEmeraldGeneratorUpgradeItem;
import rennorio.irongenerators.item.IronToGoldGeneratorUpgradeItem;
import rennorio.irongenerators.item.NetheriteToAllthemodiumGeneratorUpgradeItem;
import rennorio.irongenerators.item.ObsidianToNetheriteGeneratorUpgradeItem;
import rennorio.irongenerators.item.OverdriveAugmentItem;
import rennorio.irongenerators.item.SpeedAugmentItem;
import rennorio.irongenerators.item.StoneToIronGeneratorUpgradeItem;
import rennorio.irongenerators.item.UpgradeBaseItem;
import rennorio.irongenerators.item.VibraniumToUnobtainiumGeneratorUpgradeItem;

import java.util.function.Function;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

public class IrongeneratorsModItems {
    /**
     * Must stay the first static field. Static initialisers run top to bottom, and every field
     * below calls register, which reads REGISTRY; if it were declared later it would still be null
     * there and class initialisation would fail.
     */
    public static final DeferredRegister.Items REGISTRY = DeferredRegister.createItems("irongenerators");
    /**
     * Generator entries are built by the constructor of each generator block's nested Item class,
     * which receives the fresh properties unchanged.
     */
    public static final DeferredItem<Item> IRON_GENERATOR = register("iron_generator", IronGeneratorBlock.Item::new);
    public static final DeferredItem<Item> STONE_GENERATOR = register("stone_generator", StoneGeneratorBlock.Item::new);
    public static final DeferredItem<Item> GOLD_GENERATOR = register("gold_generator", GoldGeneratorBlock.Item::new);
    /**
     * Tiers are marked only through properties. Diamond is UNCOMMON without fire resistance, so as
     * a dropped item it can still burn. Crystal upward add fireResistant, obsidian and netherite
     * are RARE, and the three top tiers are EPIC.
     */
    public static final DeferredItem<Item> DIAMOND_GENERATOR = register("diamond_generator", p -> new DiamondGeneratorBlock.Item(p.rarity(Rarity.UNCOMMON)));
    public static final DeferredItem<Item> EMERALD_GENERATOR = register("emerald_generator", EmeraldGeneratorBlock.Item::new);
    /**
     * The calls chain because each Properties setter returns the same builder, so the block item
     * receives both the rarity and the fire resistance.
     */
    public static final DeferredItem<Item> CRYSTAL_GENERATOR = register("crystal_generator", p -> new CrystalGeneratorBlock.Item(p.rarity(Rarity.UNCOMMON).fireResistant()));
    public static final DeferredItem<Item> OBSIDIAN_GENERATOR = register("obsidian_generator", p -> new ObsidianGeneratorBlock.Item(p.rarity(Rarity.RARE).fireResistant()));
    /**
     * Copper, like stone, iron, gold and emerald, keeps the default properties: common rarity and
     * no fire resistance.
     */
    public static final DeferredItem<Item> COPPER_GENERATOR = register("copper_generator", CopperGeneratorBlock.Item::new);
    public static final DeferredItem<Item> NETHERITE_GENERATOR = register("netherite_generator", p -> new NetheriteGeneratorBlock.Item(p.rarity(Rarity.RARE).fireResistant()));
    /**
     * Augments are plain item classes, not block items, and take the unmodified properties.
     */
    public static final DeferredItem<Item> SPEED_AUGMENT = register("speed_augment", SpeedAugmentItem::new);
    public static final DeferredItem<Item> EFFICIENCY_AUGMENT = register("efficiency_augment", EfficiencyAugmentItem::new);
    public static final DeferredItem<Item> OVERDRIVE_AUGMENT = register("overdrive_augment", OverdriveAugmentItem::new);
    public static final DeferredItem<Item> ALLTHEMODIUM_GENERATOR = register("allthemodium_generator", p -> new AllthemodiumGeneratorBlock.Item(p.rarity(Rarity.EPIC).fireResistant()));
    public static final DeferredItem<Item> VIBRANIUM_GENERATOR = register("vibranium_generator", p -> new VibraniumGeneratorBlock.Item(p.rarity(Rarity.EPIC).fireResistant()));
    public static final DeferredItem<Item> UNOBTAINIUM_GENERATOR = register("unobtainium_generator", p -> new UnobtainiumGeneratorBlock.Item(p.rarity(Rarity.EPIC).fireResistant()));
    /**
     * None of the upgrade items, nor the upgrade base, sets rarity or fire resistance, even for
     * the highest tiers.
     */
    public static final DeferredItem<Item> STONE_TO_IRON_GENERATOR_UPGRADE = register("stone_to_iron_generator_upgrade", StoneToIronGeneratorUpgradeItem::new);
    public static final DeferredItem<Item> UPGRADE_BASE = register("upgrade_base", UpgradeBaseItem::new);
   
    public static final DeferredItem<Item> IRON_TO_GOLD_GENERATOR_UPGRADE = register("iron_to_gold_generator_upgrade", IronToGoldGeneratorUpgradeItem::new);
    public static final DeferredItem<Item> GOLD_TO_DIAMOND_GENERATOR_UPGRADE = register("gold_to_diamond_generator_upgrade", GoldToDiamondGeneratorUpgradeItem::new);
    public static final DeferredItem<Item> DIAMOND_TO_CRYSTAL_GENERATOR_UPGRADE = register("diamond_to_crystal_generator_upgrade", DiamondToCrystalGeneratorUpgradeItem::new);
    public static final DeferredItem<Item> DIAMOND_TO_OBSIDIAN_GENERATOR_UPGRADE = register("diamond_to_obsidian_generator_upgrade", DiamondToObsidianGeneratorUpgradeItem::new);
    public static final DeferredItem<Item> OBSIDIAN_TO_NETHERITE_GENERATOR_UPGRADE = register("obsidian_to_netherite_generator_upgrade", ObsidianToNetheriteGeneratorUpgradeItem::new);

    public static final DeferredItem<Item> NETHERITE_TO_ALLTHEMODIUM_GENERATOR_UPGRADE = register("netherite_to_allthemodium_generator_upgrade", NetheriteToAllthemodiumGeneratorUpgradeItem::new);
    public static final DeferredItem<Item> ALLTHEMODIUM_TO_VIBRANIUM_GENERATOR_UPGRADE = register("allthemodium_to_vibranium_generator_upgrade", AllthemodiumToVibraniumGeneratorUpgradeItem::new);
    public static final DeferredItem<Item> VIBRANIUM_TO_UNOBTAINIUM_GENERATOR_UPGRADE = register("vibranium_to_unobtainium_generator_upgrade", VibraniumToUnobtainiumGeneratorUpgradeItem::new);
    public static final DeferredItem<Item> GOLD_TO_EMERALD_GENERATOR_UPGRADE = register("gold_to_emerald_generator_upgrade", GoldToEmeraldGeneratorUpgradeItem::new);

    /**
     * Wraps registerItem so that each factory receives a new Item.Properties from
     * Item.Properties::new rather than a shared one, so a rarity set in one lambda cannot leak
     * into another item. The generic return type would let a caller keep a narrower DeferredItem
     * type, though every field here stores it as DeferredItem<Item>.
     */
    private static <I extends Item> DeferredItem<I> register(String name, Function<Item.Properties, ? extends I> supplier) {
        return REGISTRY.registerItem(name, supplier, Item.Properties::new);
    }
}
