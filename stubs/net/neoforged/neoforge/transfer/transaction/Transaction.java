// Stand-in for Minecraft/NeoForge.
package net.neoforged.neoforge.transfer.transaction;

import java.util.ArrayList;
import java.util.List;

public class Transaction implements TransactionContext, AutoCloseable {
	private final List<Runnable> rollbacks = new ArrayList<>();
	private final List<Runnable> onCommit = new ArrayList<>();
	private boolean committed;

	public static Transaction openRoot() {
		return new Transaction();
	}

	@Override
	public void journal(Runnable rollback, Runnable onCommit) {
		rollbacks.add(rollback);
		this.onCommit.add(onCommit);
	}

	/**
	 * Unlike NeoForge, commit does not close the transaction, and calling it twice reruns the
	 * callbacks.
	 */
	public void commit() {
		committed = true;
		onCommit.forEach(Runnable::run);
	}

	@Override
	public void close() {
		if (!committed)
			for (int i = rollbacks.size() - 1; i >= 0; i--)
				rollbacks.get(i).run();
	}
}
