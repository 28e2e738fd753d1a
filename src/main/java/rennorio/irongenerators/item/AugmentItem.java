package rennorio.irongenerators.item;

import java.util.function.Consumer;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.component.TooltipDisplay;

/**
 * An augment for a generator's augment slot; its tooltip is its special information, one line
 * per "\n".
 */
public class AugmentItem extends Item {
	private final String information;

	/**
	 * The text is fixed at construction. Trailing newlines add no lines, and an empty text still
	 * shows one empty line.
	 */
	public AugmentItem(Item.Properties properties, String information) {
		super(properties);
		this.information = information;
	}

	@Override
	public void appendHoverText(ItemStack itemstack, Item.TooltipContext context, TooltipDisplay tooltipDisplay, Consumer<Component> componentConsumer, TooltipFlag flag) {
		for (String line : information.split("\n"))
			componentConsumer.accept(Component.literal(line));
	}
}
