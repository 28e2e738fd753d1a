/*
 * Registers one block entity type for each of the twelve generator blocks, then attaches NeoForge
 * capabilities to those types so pipes, cables and other mods can reach their inventories, energy
 * and, for four of them, fluid. Each type is bound to the block of the same name held in
 * IrongeneratorsModBlocks, so that block must be registered before the type's supplier runs. The
 * holders are filled only when the deferred register runs, and registerCapabilities reads them
 * with get(). It therefore depends on the types already existing when the capability event fires.
 */
package rennorio.irongenerators.init;

import rennorio.irongenerators.block.entity.AllthemodiumGeneratorBlockEntity;
import rennorio.irongenerators.block.entity.CopperGeneratorBlockEntity;
import rennorio.irongenerators.block.entity.CrystalGeneratorBlockEntity;
import rennorio.irongenerators.block.entity.DiamondGeneratorBlockEntity;
import rennorio.irongenerators.block.entity.EmeraldGeneratorBlockEntity;
import rennorio.irongenerators.block.entity.GoldGeneratorBlockEntity;
import rennorio.irongenerators.block.entity.IronGeneratorBlockEntity;
import rennorio.irongenerators.block.entity.NetheriteGeneratorBlockEntity;
import rennorio.irongenerators.block.entity.ObsidianGeneratorBlockEntity;
import rennorio.irongenerators.block.entity.StoneGeneratorBlockEntity;
import rennorio.irongenerators.block.entity.UnobtainiumGeneratorBlockEntity;
import rennorio.irongenerators.block.entity.VibraniumGeneratorBlockEntity;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.capabilities.RegisterCapabilitiesEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.neoforged.neoforge.transfer.item.WorldlyContainerWrapper;

@EventBusSubscriber
public class IrongeneratorsModBlockEntities {
	/**
	 * Must stay the first static field. Static initializers run in source order, and each holder
	 * below calls register(), which uses REGISTRY. Declaring it later would leave it null during
	 * those calls and throw at class load.
	 */
	public static final DeferredRegister<BlockEntityType<?>> REGISTRY = DeferredRegister.create(BuiltInRegistries.BLOCK_ENTITY_TYPE, "irongenerators");
	/**
	 * Each holder is typed with its concrete block entity class. The capability lambdas can then
	 * call getEnergyStorage() or getFluidTank() on the exact type without casting.
	 */
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<IronGeneratorBlockEntity>> IRON_GENERATOR = register("iron_generator", IrongeneratorsModBlocks.IRON_GENERATOR, IronGeneratorBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<StoneGeneratorBlockEntity>> STONE_GENERATOR = register("stone_generator", IrongeneratorsModBlocks.STONE_GENERATOR, StoneGeneratorBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<GoldGeneratorBlockEntity>> GOLD_GENERATOR = register("gold_generator", IrongeneratorsModBlocks.GOLD_GENERATOR, GoldGeneratorBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<DiamondGeneratorBlockEntity>> DIAMOND_GENERATOR = register("diamond_generator", IrongeneratorsModBlocks.DIAMOND_GENERATOR, DiamondGeneratorBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<EmeraldGeneratorBlockEntity>> EMERALD_GENERATOR = register("emerald_generator", IrongeneratorsModBlocks.EMERALD_GENERATOR, EmeraldGeneratorBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<CrystalGeneratorBlockEntity>> CRYSTAL_GENERATOR = register("crystal_generator", IrongeneratorsModBlocks.CRYSTAL_GENERATOR, CrystalGeneratorBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<ObsidianGeneratorBlockEntity>> OBSIDIAN_GENERATOR = register("obsidian_generator", IrongeneratorsModBlocks.OBSIDIAN_GENERATOR, ObsidianGeneratorBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<CopperGeneratorBlockEntity>> COPPER_GENERATOR = register("copper_generator", IrongeneratorsModBlocks.COPPER_GENERATOR, CopperGeneratorBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<NetheriteGeneratorBlockEntity>> NETHERITE_GENERATOR = register("netherite_generator", IrongeneratorsModBlocks.NETHERITE_GENERATOR, NetheriteGeneratorBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<AllthemodiumGeneratorBlockEntity>> ALLTHEMODIUM_GENERATOR = register("allthemodium_generator", IrongeneratorsModBlocks.ALLTHEMODIUM_GENERATOR, AllthemodiumGeneratorBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<VibraniumGeneratorBlockEntity>> VIBRANIUM_GENERATOR = register("vibranium_generator", IrongeneratorsModBlocks.VIBRANIUM_GENERATOR, VibraniumGeneratorBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<UnobtainiumGeneratorBlockEntity>> UNOBTAINIUM_GENERATOR = register("unobtainium_generator", IrongeneratorsModBlocks.UNOBTAINIUM_GENERATOR, UnobtainiumGeneratorBlockEntity::new);

	/**
	 * Shared by all twelve holders: the name becomes the registry path under the "irongenerators"
	 * namespace, and the supplier is the block entity constructor reference. It returns a typed
	 * holder instead of the raw entry, so callers never touch the type before registration.
	 */
	private static <T extends BlockEntity> DeferredHolder<BlockEntityType<?>, BlockEntityType<T>> register(String registryname, DeferredHolder<Block, Block> block, BlockEntityType.BlockEntitySupplier<T> supplier) {
		// block.get() is kept inside the lambda on purpose. Calling it directly at class load
		// would fail, because the block holder is not bound until block registration has run.
		// Passing the single block makes it the only valid block for this type.
		return REGISTRY.register(registryname, () -> new BlockEntityType<>(supplier, block.get()));
	}

	/**
	 * Called once per capability registration pass. Every get() here resolves a block entity type
	 * that the deferred register must already have created.
	 */
	@SubscribeEvent
	public static void registerCapabilities(RegisterCapabilitiesEvent event) {
		// The item capability wraps the block entity together with the queried side. Slot access
		// therefore follows the per-face rules of its WorldlyContainer methods. A new wrapper is
		// built on each lookup rather than cached.
		event.registerBlockEntity(Capabilities.Item.BLOCK, IRON_GENERATOR.get(), (blockEntity, side) -> new WorldlyContainerWrapper(blockEntity, side));
		// Energy ignores the side argument, so every face, and a null side, gets the same storage
		// object the block entity holds.
		event.registerBlockEntity(Capabilities.Energy.BLOCK, IRON_GENERATOR.get(), (blockEntity, side) -> blockEntity.getEnergyStorage());
		event.registerBlockEntity(Capabilities.Item.BLOCK, STONE_GENERATOR.get(), (blockEntity, side) -> new WorldlyContainerWrapper(blockEntity, side));
		event.registerBlockEntity(Capabilities.Energy.BLOCK, STONE_GENERATOR.get(), (blockEntity, side) -> blockEntity.getEnergyStorage());
		event.registerBlockEntity(Capabilities.Item.BLOCK, GOLD_GENERATOR.get(), (blockEntity, side) -> new WorldlyContainerWrapper(blockEntity, side));
		event.registerBlockEntity(Capabilities.Energy.BLOCK, GOLD_GENERATOR.get(), (blockEntity, side) -> blockEntity.getEnergyStorage());
		event.registerBlockEntity(Capabilities.Item.BLOCK, DIAMOND_GENERATOR.get(), (blockEntity, side) -> new WorldlyContainerWrapper(blockEntity, side));
		event.registerBlockEntity(Capabilities.Energy.BLOCK, DIAMOND_GENERATOR.get(), (blockEntity, side) -> blockEntity.getEnergyStorage());
		event.registerBlockEntity(Capabilities.Item.BLOCK, EMERALD_GENERATOR.get(), (blockEntity, side) -> new WorldlyContainerWrapper(blockEntity, side));
		event.registerBlockEntity(Capabilities.Energy.BLOCK, EMERALD_GENERATOR.get(), (blockEntity, side) -> blockEntity.getEnergyStorage());
		event.registerBlockEntity(Capabilities.Item.BLOCK, CRYSTAL_GENERATOR.get(), (blockEntity, side) -> new WorldlyContainerWrapper(blockEntity, side));
		event.registerBlockEntity(Capabilities.Energy.BLOCK, CRYSTAL_GENERATOR.get(), (blockEntity, side) -> blockEntity.getEnergyStorage());
		event.registerBlockEntity(Capabilities.Item.BLOCK, OBSIDIAN_GENERATOR.get(), (blockEntity, side) -> new WorldlyContainerWrapper(blockEntity, side));
		event.registerBlockEntity(Capabilities.Energy.BLOCK, OBSIDIAN_GENERATOR.get(), (blockEntity, side) -> blockEntity.getEnergyStorage());
		event.registerBlockEntity(Capabilities.Item.BLOCK, COPPER_GENERATOR.get(), (blockEntity, side) -> new WorldlyContainerWrapper(blockEntity, side));
		event.registerBlockEntity(Capabilities.Energy.BLOCK, COPPER_GENERATOR.get(), (blockEntity, side) -> blockEntity.getEnergyStorage());
		event.registerBlockEntity(Capabilities.Item.BLOCK, NETHERITE_GENERATOR.get(), (blockEntity, side) -> new WorldlyContainerWrapper(blockEntity, side));
		event.registerBlockEntity(Capabilities.Energy.BLOCK, NETHERITE_GENERATOR.get(), (blockEntity, side) -> blockEntity.getEnergyStorage());
		// Only the netherite, allthemodium, vibranium and unobtainium generators register a fluid
		// capability. A fluid lookup on any of the other eight types finds no provider. Like
		// energy, the tank is shared across all sides.
		event.registerBlockEntity(Capabilities.Fluid.BLOCK, NETHERITE_GENERATOR.get(), (blockEntity, side) ->  blockEntity.getFluidTank());
		event.registerBlockEntity(Capabilities.Item.BLOCK, ALLTHEMODIUM_GENERATOR.get(), (blockEntity, side) -> new WorldlyContainerWrapper(blockEntity, side));
		event.registerBlockEntity(Capabilities.Energy.BLOCK, ALLTHEMODIUM_GENERATOR.get(), (blockEntity, side) -> blockEntity.getEnergyStorage());
		event.registerBlockEntity(Capabilities.Fluid.BLOCK, ALLTHEMODIUM_GENERATOR.get(), (blockEntity, side) ->  blockEntity.getFluidTank());
		event.registerBlockEntity(Capabilities.Item.BLOCK, VIBRANIUM_GENERATOR.get(), (blockEntity, side) -> new WorldlyContainerWrapper(blockEntity, side));
		event.registerBlockEntity(Capabilities.Energy.BLOCK, VIBRANIUM_GENERATOR.get(), (blockEntity, side) -> blockEntity.getEnergyStorage());
		event.registerBlockEntity(Capabilities.Fluid.BLOCK, VIBRANIUM_GENERATOR.get(), (blockEntity, side) ->  blockEntity.getFluidTank());
		// The last four types register all three capabilities. Adding a new generator needs its
		// own lines here; otherwise it exposes no capabilities even if its block entity has
		// storage.
		event.registerBlockEntity(Capabilities.Item.BLOCK, UNOBTAINIUM_GENERATOR.get(), (blockEntity, side) -> new WorldlyContainerWrapper(blockEntity, side));
		event.registerBlockEntity(Capabilities.Energy.BLOCK, UNOBTAINIUM_GENERATOR.get(), (blockEntity, side) -> blockEntity.getEnergyStorage());
		event.registerBlockEntity(Capabilities.Fluid.BLOCK, UNOBTAINIUM_GENERATOR.get(), (blockEntity, side) ->  blockEntity.getFluidTank());
	}

}
