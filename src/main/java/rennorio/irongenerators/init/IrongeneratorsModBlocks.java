/*
 * Creates the twelve generator blocks through a deferred block register under the "irongenerators"
 * namespace. Each field holds a handle whose block exists only after registration runs.
 * IrongeneratorsModBlockEntities reads these handles to bind each block entity type to its block.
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

import java.util.function.Function;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredRegister;

public class IrongeneratorsModBlocks {
	/**
	 * Must stay above the block fields, because static initializers run in order and register()
	 * needs this register to be non-null.
	 */
	public static final DeferredRegister.Blocks REGISTRY = DeferredRegister.createBlocks("irongenerators");
	/**
	 * The field type is DeferredBlock<Block>, so the concrete generator class is lost here. Code
	 * needing the subclass has to cast.
	 */
	public static final DeferredBlock<Block> IRON_GENERATOR = register("iron_generator", IronGeneratorBlock::new);
	public static final DeferredBlock<Block> STONE_GENERATOR = register("stone_generator", StoneGeneratorBlock::new);
	public static final DeferredBlock<Block> GOLD_GENERATOR = register("gold_generator", GoldGeneratorBlock::new);
	public static final DeferredBlock<Block> DIAMOND_GENERATOR = register("diamond_generator", DiamondGeneratorBlock::new);
	public static final DeferredBlock<Block> EMERALD_GENERATOR = register("emerald_generator", EmeraldGeneratorBlock::new);
	public static final DeferredBlock<Block> CRYSTAL_GENERATOR = register("crystal_generator", CrystalGeneratorBlock::new);
	public static final DeferredBlock<Block> OBSIDIAN_GENERATOR = register("obsidian_generator", ObsidianGeneratorBlock::new);
	public static final DeferredBlock<Block> COPPER_GENERATOR = register("copper_generator", CopperGeneratorBlock::new);
	public static final DeferredBlock<Block> NETHERITE_GENERATOR = register("netherite_generator", NetheriteGeneratorBlock::new);
	public static final DeferredBlock<Block> ALLTHEMODIUM_GENERATOR = register("allthemodium_generator", AllthemodiumGeneratorBlock::new);
	public static final DeferredBlock<Block> VIBRANIUM_GENERATOR = register("vibranium_generator", VibraniumGeneratorBlock::new);
	public static final DeferredBlock<Block> UNOBTAINIUM_GENERATOR = register("unobtainium_generator", UnobtainiumGeneratorBlock::new);

	/**
	 * registerBlock builds the block's Properties for the given name and hands them to the
	 * constructor reference. Each generator block class must therefore accept a single
	 * BlockBehaviour.Properties argument.
	 */
	private static <B extends Block> DeferredBlock<B> register(String name, Function<BlockBehaviour.Properties, ? extends B> supplier) {
		return REGISTRY.registerBlock(name, supplier);
	}

}
